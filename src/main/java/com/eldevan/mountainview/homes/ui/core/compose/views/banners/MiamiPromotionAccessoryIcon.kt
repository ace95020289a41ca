/*
 * Draws a banner's accessory icon at big icon size with an end margin. It uses the icon's own
 * tint, or gray when no tint is set. The image comes from the painter argument, not from the
 * banner, and nothing is drawn when the painter is null.
 */
package com.eldevan.mountainview.homes.ui.core.compose.views.banners

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.composeColor
import com.eldevan.compose.dimens.BIG_ICON_SIZE
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner

@Composable
fun miamiPromotionAccessoryIcon(
    painter: Painter?,
    banner: PromotionBanner
) {
    painter?.let {
        // Padding comes after size, so the end margin is taken from inside the fixed box and
        // shrinks the drawn icon rather than widening it.
        val modifier = Modifier
            .size(BIG_ICON_SIZE)
            .padding(end = MEDIUM_MARGIN)

        // The banner's accessory icon must be a DrawableState.Value; only its tint is read here.
        val icon = banner.accessoryIcon as DrawableState.Value
        val color = icon.tint?.composeColor

        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            tint = color ?: GRAY_80
        )
    }
}
