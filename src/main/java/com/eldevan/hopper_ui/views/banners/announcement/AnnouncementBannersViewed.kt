/*
 * State transition that discards the incoming state, replaces it with the given banners and emits
 * one BannerViewed effect per banner through the delegate's withEffects. The result depends only
 * on the constructor arguments, so applying it twice yields the same state and effects.
 */
package com.eldevan.hopper_ui.views.banners.announcement

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.views.banners.Effect

private class AnnouncementBannersViewed(
    private val delegate: AnnouncementBannerViewModelDelegate,
    private val banners : List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>,
) : (AnnouncementBannerViewModelDelegate.InnerState) -> Change<AnnouncementBannerViewModelDelegate.InnerState, Effect> {
    /**
     * Each banner's component uniqueId becomes its effect id, mapped in list order and spread as
     * varargs; for example, two banners give two effects, and an empty list gives empty state with
     * no effects.
     */
    override fun invoke(state: AnnouncementBannerViewModelDelegate.InnerState): Change<AnnouncementBannerViewModelDelegate.InnerState, Effect> =
        delegate.withEffects(
            AnnouncementBannerViewModelDelegate.InnerState(banners),
            *banners.map { bannerTapable ->
                Effect.BannerViewed(bannerId = bannerTapable.component.uniqueId)
            }.toTypedArray()
        )
}
