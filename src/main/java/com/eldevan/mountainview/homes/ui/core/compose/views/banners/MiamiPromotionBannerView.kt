/*
 * Draws one promotion banner as a rounded row, clickable when the banner has an action, with the
 * title at the start and an optional accessory image at the end. PainterDrawableState gives its
 * lambda a possibly null painter for the background icon, and the modifier chain is built inside
 * that lambda. A second PainterDrawableState does the same for the accessory icon.
 */
package com.eldevan.mountainview.homes.ui.core.compose.views.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.getComposeColor
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.compose.btnMediumText
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner

@Composable
fun MiamiPromotionBannerView(
    banner: PromotionBanner,
    modifier: Modifier = Modifier
) {
    // The background painter can be null, and the padding chain handles that.
    PainterDrawableState(banner.backgroundIcon) { painter ->
            val shape = RoundedCornerShape(TINY_MARGIN)
            // Clipping comes first so the click ripple and the background below stay inside the
            // rounded shape.
            val clippedModifier = modifier.clip(shape)
            // With no bannerAction the result is null, and the elvis below falls back to
            // clippedModifier, so the banner is not clickable.
            val clickableModifier = banner.bannerAction?.let { action ->
                // Click handler is remembered per banner action
                val onClick = remember(action) { { action() } }
                clippedModifier
                    .clickable(onClick = onClick)
            }
            // The background is given as a rectangle yet shows rounded because of the clip above.
            // Because the painter is applied after the background, it draws over the colour.
            val updatedModifier = (clickableModifier ?: clippedModifier)
                .background(banner.backgroundColor.getComposeColor(), shape = RectangleShape)
                .padding(vertical = TINY_MARGIN)
                .run { painter?.let { this.paint(it) } ?: this }

            // SpaceBetween pushes the title to the start and the image to the end.
            Row(
                modifier = updatedModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                TextStateView(
                    banner.title,
                    TextStyles.subheading2Bold,
                    Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.promotion_banner_title_start_margin),
                            top = TINY_MARGIN,
                            end = TINY_MARGIN,
                            bottom = TINY_MARGIN
                        )
                )
                PainterDrawableState(banner.accessoryIcon) {
                    // A null accessory painter shows no image.
                    it?.let {
                        // The width is the medium button text's font size taken as dp, plus
                        // TINY_MARGIN on each side. For example, size 14 with a 4.dp margin gives
                        // 22.dp.
                        Image(
                            painter = it,
                            contentDescription = null,
                            modifier = Modifier
                                .width(TextStyles.btnMediumText.fontSize.value.dp + TINY_MARGIN * 2),
                        )
                    }
                }
            }
    }
}
