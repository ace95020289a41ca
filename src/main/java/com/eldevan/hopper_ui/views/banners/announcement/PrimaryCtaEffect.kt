/*
 * State transition for a primary call-to-action tap that keeps the current state and emits a
 * single BannerAction effect with the banner id and action.
 */
package com.eldevan.hopper_ui.views.banners.announcement

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.views.banners.Effect

private class PrimaryCtaEffect(
    private val delegate: AnnouncementBannerViewModelDelegate,
    private val bannerId : String,
    private val action: Action
) : (AnnouncementBannerViewModelDelegate.InnerState) -> Change<AnnouncementBannerViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: AnnouncementBannerViewModelDelegate.InnerState): Change<AnnouncementBannerViewModelDelegate.InnerState, Effect> =
        delegate.withEffects(
            state,
            Effect.BannerAction(bannerId, action)
        )
}
