/*
 * Holds two nullable lists of announcement-banner components, each entry possibly tappable with an
 * action, split into announcements and promotions.
 */
package com.eldevan.mountainview.homes.model.promotion

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable

data class Banners(
    val announcementBanners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>?,
    val promotionBanners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>?
)
