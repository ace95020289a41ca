/*
 * Draws a flat, see-through top bar for the gallery carousel, with a white back icon on the left
 * and a white title beside it. Tapping the icon calls onCloseScreen, and the bar holds no state
 * apart from the interaction source used for the click ripple. The caller's modifier is applied to
 * the bar, followed by narrow padding at the start and end.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * Closing is left entirely to the caller through onCloseScreen, and the title is drawn by
 * TextStateView from the given TextState.
 */
@Composable
fun GalleryCarouselToolbar(
    title: TextState,
    onCloseScreen: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Reuse same interaction source when recomposing
    val interactionSource = remember { MutableInteractionSource() }

    // A transparent background and zero elevation mean the bar draws no surface or shadow over the
    // content behind it. The ripple is unbounded with a radius of NARROW_MARGIN, so it can spread
    // past the icon's edges. The title fills the width left after the icon.
    TopAppBar(
        modifier = modifier.padding(start = NARROW_MARGIN, end = NARROW_MARGIN),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        content = {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_backandroid),
                contentDescription = null,
                modifier = Modifier
                    .size(DEFAULT_ICON_SIZE)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = false, radius = NARROW_MARGIN),
                        onClick = onCloseScreen
                    ),
                tint = Color.White
            )
            TextStateView(
                title,
                style = TextStyles.subheading2Bold,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = MEDIUM_MARGIN),
                color = Color.White
            )
        }
    )
}
