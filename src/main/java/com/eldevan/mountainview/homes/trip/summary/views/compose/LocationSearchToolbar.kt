/*
 * Renders a flat white top app bar with a back icon at the start and a centered title from string
 * resources. Tapping the icon calls the caller's onCloseScreen directly, and the only state kept
 * is the remembered interaction source for the icon's ripple.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.trip.summary.views.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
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
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.trip.summary.views.R

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    onCloseScreen: () -> Unit
) {

    // Remembered so the same source outlives recomposition, since a new one each time would drop
    // the icon's pressed and ripple state.
    val source = remember { MutableInteractionSource() }

    // Elevation 0 leaves the bar without a shadow, and the horizontal NARROW_MARGIN padding is
    // added after the caller's modifier.
    TopAppBar(
        modifier = modifier
            .padding(start = NARROW_MARGIN, end = NARROW_MARGIN),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        // The ripple is unbounded with a NARROW_MARGIN radius, so press feedback can spread past
        // the DEFAULT_ICON_SIZE bounds, and a null content description leaves the icon without an
        // accessibility label.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_backandroid),
            modifier = Modifier
                .size(DEFAULT_ICON_SIZE)
                .clickable(
                    interactionSource = source,
                    indication = rememberRipple(bounded = false, radius = NARROW_MARGIN),
                    onClick = onCloseScreen
                ),
            contentDescription = null,
            tint = ACCENT
        )

        // fillMaxWidth takes the row space left after the icon, and TextAlign.Center centers the
        // title within that space minus the MEDIUM_MARGIN end padding.
        Text(
            text = stringResource(id = R.string.homes_trip_reservation_screen_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = MEDIUM_MARGIN),
            color = GRAY_80,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            style = TextStyles.subheading2
        )
    }
}
