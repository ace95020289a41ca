/*
 * Draws a flat top bar with a tappable back-arrow icon followed by a centered white title. Tapping
 * the icon calls the caller's onCloseScreen, and the bar's color comes from backgroundColor.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.location.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.location.search.R

@Composable
fun LocationSearchToolbar(
    modifier: Modifier = Modifier,
    onCloseScreen: () -> Unit,
    backgroundColor: Color
) {
    // Remembered so the same interaction source survives recomposition and keeps tracking presses
    // for the icon's ripple.
    val indicationSource = remember { MutableInteractionSource() }
    // Elevation 0 removes the shadow so the bar blends into backgroundColor. The horizontal
    // padding is chained after the caller's modifier, so it adds to whatever padding the caller
    // set.
    TopAppBar(
        modifier = modifier.padding(start = NARROW_MARGIN, end = NARROW_MARGIN),
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {

        // Size comes before clickable, so the touch area matches the icon size. The unbounded
        // ripple draws a circle of radius NARROW_MARGIN that can spread past the icon's bounds.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_backandroid),
            contentDescription = stringResource(id = R.string.accessability_icon_close_screen),
            modifier = Modifier
                .size(DEFAULT_ICON_SIZE)
                .clickable(
                    interactionSource = indicationSource,
                    indication = rememberRipple(
                        bounded = false,
                        radius = NARROW_MARGIN
                    ),
                    onClick = { onCloseScreen() }
                ),
            tint = Color.White
        )
        // In the bar's row, fillMaxWidth takes the width left after the icon. The title is
        // centered in that space, which the end padding narrows.
        Text(
            text = stringResource(R.string.title_homes_search),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = MEDIUM_MARGIN),
            color = Color.White,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            style = TextStyles.subheading2
        )

    }
}
