/*
 * Binds a lifecycle owner to a banners view model: each state goes to the binding callback, and
 * each effect is routed and then tracked. Call observeForBannerCapability once the owner can
 * observe.
 */
package com.eldevan.hopper_ui.views.banners

import androidx.lifecycle.LifecycleOwner
import com.eldevan.hopper_ui.api.Action

/**
 * Observes the state and effects of a [BannersViewModel] for a lifecycle owner.
 */
interface BannersStateCapable : BannersEffectCapable, LifecycleOwner {

    val bannersViewModel: BannersViewModel

    /**
     * Called with each new state observed from [BannersViewModel.state].
     */
    fun setBannerStateBinding(state: State)

    override fun consumeBannerEffect(effect: Effect) {
        when (effect) {
            is Effect.BannerViewed -> bannersTracker.trackBannerViewed(effect.bannerId)
            is Effect.BannerAction -> {
                // The action goes to the coordinator before any tracking, for every action type,
                // Unknown included.
                bannersCoordinator.handleAction(effect.action)
                when (effect.action) {
                    is Action.PresentContent,
                    is Action.Funnel -> bannersTracker.trackBannerTapped(effect.bannerId)
                    is Action.Dismiss -> bannersTracker.trackBannerDismissed(effect.bannerId)
                    is Action.Unknown -> {
                        // No tracking for unknown actions
                    }
                }
            }
        }
    }

    fun observeForBannerCapability() {
        // Clearing this owner's observers first means repeated calls don't stack duplicate
        // observers that would bind each state or handle each effect twice.
        bannersViewModel.state.removeObservers(this)
        bannersViewModel.effect.removeObservers(this)

        bannersViewModel
            .state
            .observe(this) { setBannerStateBinding(it) }

        bannersViewModel
            .effect
            .observe(this) { consumeBannerEffect(it) }
    }
}
