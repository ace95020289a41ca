/*
 * Draws the search screen's top bar: a flat white TopAppBar with an accent-tinted back icon that
 * calls onCloseScreen, followed by a rounded gray chip showing a location icon and label that
 * calls onLocationClicked. The icon and chip sit side by side in the app bar's row, and the chip
 * takes the width the icon leaves.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.search.list.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * The caller's modifier goes only to the TopAppBar, and both callbacks run on the click of their
 * own element, with no other state held here.
 */
@Composable
fun SearchScreenToolbar(
    locationIcon: DrawableState,
    locationLabel: TextState,
    onLocationClicked: () -> Unit,
    onCloseScreen: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Remembered so the same source survives recomposition; only the close icon's clickable uses
    // it.
    val interactionSource = remember { MutableInteractionSource() }

    TopAppBar(
        modifier = modifier,
        backgroundColor = Color.White,
        elevation = 0.dp,
    ) {

        // Padding comes before size and clickable, so the side margins are not tappable. The
        // unbounded ripple with radius NARROW_MARGIN can spread past the icon's own bounds.
        val closeScreenModifier = Modifier
            .padding(horizontal = NARROW_MARGIN)
            .size(DEFAULT_ICON_SIZE)
            .clickable(
                indication = rememberRipple(bounded = false, radius = NARROW_MARGIN),
                interactionSource = interactionSource,
                onClick = onCloseScreen
            )

        // With a null contentDescription, accessibility services get no label for this button.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_backandroid),
            contentDescription = null,
            modifier = closeScreenModifier,
            tint = ACCENT
        )


        // Order matters: clip precedes background and clickable, so both the gray fill and the
        // ripple follow the rounded corners. The last padding lies inside the clickable, tinted
        // area.
        val locationChipModifier = Modifier
            .padding(end = NARROW_MARGIN)
            .weight(1f, fill = true)
            .clip(RoundedCornerShape(TINY_MARGIN))
            .background(GRAY_10)
            .clickable { onLocationClicked() }
            .padding(horizontal = NARROW_MARGIN, vertical = TINY_MARGIN)

        Row(
            modifier = locationChipModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The painter may be null, and then no image is drawn.
            PainterDrawableState(locationIcon) {
                if (it != null) Image(painter = it, contentDescription = null)
            }
            // maxLines = 1 keeps a long label from growing the chip's height.
            TextStateView(
                state = locationLabel,
                style = TextStyles.label2Bold,
                color = GRAY_80,
                maxLines = 1
            )
        }
    }

}
