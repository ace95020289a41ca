/*
 * Maps an AppBanner into the BannerViewModel that the banner view consumes. The banner's optional
 * detail becomes an optional tap action, its level becomes a display type, and its text is passed
 * through unchanged.
 */
package com.eldevan.mountainview.models

import com.eldevan.mountainview.R
import com.eldevan.mountainview.mixpanel.NamedScreen
import com.eldevan.mountainview.models.v2.Announcement
import com.eldevan.mountainview.models.v2.AppBanner
import com.eldevan.mountainview.utils.mixpanel.ModalType
import com.eldevan.mountainview.views.banner.BannerViewModel

fun AppBanner.toBannerViewModel(screen: NamedScreen): BannerViewModel {

    // Only a MultiTicket detail yields an action. A missing detail, an Unknown key or a null key
    // all leave the banner without one.
    val action: BannerViewModel.Action? = detail().orNull?.let { detail ->
        when (detail.key()) {
            Announcement.AnnouncementKey.MultiTicket -> {
                // The Info action carries the banner's screen and the detail's tracking
                // properties, with null when either optional field is absent.
                BannerViewModel.Action.Info(
                    detail.title(),
                    detail.body().orNull,
                    R.drawable.multi_ticket_modal,
                    ModalType.MultiTicket,
                    screen,
                    detail.trackingProperties().orNull
                )
            }
            Announcement.AnnouncementKey.Unknown -> null
            null -> null
        }
    }

    // Only Warning maps to the warning type. Normal, Unknown and a null level all fall back to
    // Normal.
    val coreType = when (level()) {
        AppBanner.Level.Warning -> BannerViewModel.Type.Warning
        AppBanner.Level.Normal -> BannerViewModel.Type.Normal
        AppBanner.Level.Unknown -> BannerViewModel.Type.Normal
        null -> BannerViewModel.Type.Normal
    }

    return BannerViewModel(coreType, text(), action)
}
