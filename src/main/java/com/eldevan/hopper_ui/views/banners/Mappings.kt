/*
 * Turns banner content data into view-layer banner objects. Each extension function builds one
 * banner. Text fields go through getHtmlValue, icons become drawable states, and hex colour
 * strings are wrapped in ColorResource.Hex. The caller's callback becomes the banner's tap action.
 * Only the flat variant also takes a dismiss action, and it is wired only to the Dismiss
 * accessory.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.getHtmlValue
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.ContentModelData.Component.FlatAnnouncementBanner.Accessory
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.hopper_ui.views.icon.toView
import com.eldevan.hopper_ui.views.toDrawableState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2
import com.eldevan.mountainview.views.banner.AnnouncementBanner
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

/**
 * Passes null to toDrawableState for both icons, unlike the flat variant, which passes its
 * tintColor.
 */
fun ContentModelData.Component.AnnouncementBanner.toBannerView(callback: ParameterizedCallback2<*, *>?): AnnouncementBanner {

    return AnnouncementBanner(
        icon = image?.icon.toDrawableState(null),
        illustration = image?.illustration.getDrawableState(),
        title = title.getHtmlValue(),
        message = message.getHtmlValue(),
        ctaText = ctaText.getHtmlValue(),
        bannerAction = callback,
        accessoryIcon = accessoryIcon.toDrawableState(null),
        backgroundColor = ColorResource.Hex(backgroundColor)
    )
}

/**
 * The same tintColor string tints the icon through toDrawableState and is also stored as
 * ColorResource.Hex.
 */
fun ContentModelData.Component.FlatAnnouncementBanner.toBannerView(callback: ParameterizedCallback2<*, *>?, dismissAction: () -> Unit): FlatAnnouncementBanner {

    return FlatAnnouncementBanner(
        uniqueId = uniqueId,
        iconRes = icon.toDrawableState(tintColor),
        title = title.getHtmlValue(),
        message = message.getHtmlValue(),
        ctaMessage = FlatAnnouncementBanner.PrimaryCta(
            text = ctaMessage.getHtmlValue(),
            action = callback
        ),
        imageCta = accessory.let {
            // Info reuses the primary callback as an info-styled secondary CTA, and gives no CTA
            // when the callback is null. Dismiss always yields a close-styled CTA bound to
            // dismissAction. None and Unknown leave imageCta null.
            when (it) {
                Accessory.Info -> callback?.let { callback -> FlatAnnouncementBanner.SecondaryCta(FlatAnnouncementBanner.ButtonStyle.Info, callback) }
                Accessory.Dismiss -> FlatAnnouncementBanner.SecondaryCta(FlatAnnouncementBanner.ButtonStyle.Close, dismissAction)
                Accessory.None -> null
                Accessory.Unknown -> null
            }
        },
        tintColor = ColorResource.Hex(tintColor)
    )
}

/**
 * Uses the same fields as the content-model mapping, but both icons go through toView instead of
 * toDrawableState.
 */
fun com.eldevan.hopper_ui.model.level3.AnnouncementBanner.toBannerView(callback: ParameterizedCallback2<*, *>?): AnnouncementBanner {
    return AnnouncementBanner(
        icon = toView(image?.icon),
        illustration = image?.illustration.getDrawableState(),
        title = title.getHtmlValue(),
        message = message.getHtmlValue(),
        ctaText = ctaText.getHtmlValue(),
        bannerAction = callback,
        accessoryIcon = toView(accessoryIcon),
        backgroundColor = ColorResource.Hex(backgroundColor)
    )
}
