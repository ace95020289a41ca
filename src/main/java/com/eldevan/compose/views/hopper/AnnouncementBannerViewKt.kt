/*
 * Renders an announcement banner as one horizontal row. The row holds an optional tinted icon, an
 * optional illustration, a title that takes the leftover width, and an optional accessory icon.
 * Each piece is read from the AnnouncementBanner, and the row becomes clickable only when the
 * banner carries an action.
 */
package com.eldevan.compose.views.hopper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.getComposeColor
import com.eldevan.compose.dimens.BIG_ICON_SIZE
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.views.banner.AnnouncementBanner

@Composable
fun AnnouncementBannerView(banner: AnnouncementBanner, modifier: Modifier = Modifier) {
    // Clipping comes first in the chain, so the click ripple and the rectangular background added
    // below are both cut to the rounded corners.
    val clippedModifier = modifier.clip(RoundedCornerShape(TINY_MARGIN))
    // A null bannerAction leaves the modifier unchanged, so a banner without an action gets no
    // click handling or ripple.
    val bannerModifier = when (val action = banner.bannerAction) {
        null -> clippedModifier
        else -> clippedModifier.clickable {
            action()
        }
    }

    Row(
        modifier = bannerModifier
            .background(
                color = banner.backgroundColor.getComposeColor(),
                shape = RectangleShape
            )
            .padding(NARROW_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each image slot draws nothing when the painter it receives is null.
        PainterDrawableState(drawableState = banner.icon) { painter ->
            if (painter != null) {
                // The tint is optional; without one the icon is drawn in GRAY_80.
                val iconColor = (banner.icon as DrawableState.Value).tint?.getComposeColor()
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(BIG_ICON_SIZE),
                    tint = iconColor ?: GRAY_80
                )
            }
        }

        PainterDrawableState(drawableState = banner.illustration) { painter ->
            if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = null
                )
            }
        }

        // The filling weight makes the title take all width the images leave over, which pushes
        // the accessory icon to the row's end.
        TextStateView(
            textState = banner.title,
            textStyle = TextStyles.body2Bold,
            modifier = Modifier
                .padding(start = MEDIUM_MARGIN, end = TINY_MARGIN)
                .weight(1f, true)
        )

        PainterDrawableState(drawableState = banner.accessoryIcon) { painter ->
            if (painter != null) {
                // This uses the same tint rule as the leading icon: a missing tint falls back to
                // GRAY_80.
                val iconColor = (banner.accessoryIcon as DrawableState.Value).tint?.getComposeColor()
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = MEDIUM_MARGIN)
                        .size(DEFAULT_ICON_SIZE),
                    tint = iconColor ?: GRAY_80
                )
            }
        }
    }
}
