/*
 * Holds the display state of a promotional banner and builds it from an announcement banner
 * component of the content model. The conversion turns the component's image, hex background
 * colour, HTML title and accessory icon into view state types.
 */
package com.eldevan.mountainview.homes.ui.core.model

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.hopper_ui.views.toDrawableState

data class PromotionBanner(
    val backgroundIcon: DrawableState,
    val backgroundColor: ColorResource,
    val title: TextState,
    val bannerAction: (() -> Unit)?,
    val accessoryIcon: DrawableState,
)

/**
 * The click handler is passed through unchanged and may be null. The illustration is read with a
 * safe call because the component's image may be absent.
 */
fun ContentModelData.Component.AnnouncementBanner.toPromotionBannerView(onBannerClick: (() -> Unit)?): PromotionBanner {
    return PromotionBanner(image?.illustration.getDrawableState(),
                           ColorResource.Hex(backgroundColor),
                           title.getHtmlValue(),
                           onBannerClick,
                           accessoryIcon.toDrawableState(null))
}
