/*
 * Shows one fullscreen protection offer in the downstream flow. It takes its dependencies from the
 * navigation injection scope and turns view-model effects into tracking and coordinator calls.
 * Each dependency is declared as a scoped delegate and exposed through a property. The view model
 * is built for the offer index this activity holds. In consume, tap effects that leave the screen
 * record an analytics event before calling the coordinator, and any unlisted effect is ignored.
 */
package com.eldevan.mountainview.air.protection.offers.downstream

import android.os.Bundle
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.protection.offers.fullscreen.Effect
import com.eldevan.air.protection.offers.fullscreen.FullscreenOfferActivityBase
import com.eldevan.air.protection.offers.fullscreen.FullscreenOfferViewModel
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.mountainview.air.protection.FullscreenOfferTracker
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import org.koin.core.parameter.parametersOf

class DownstreamFullscreenOfferActivity : FullscreenOfferActivityBase() {

    /**
     * The index from getFullscreenOfferIndex is wrapped in ShopFareAncillaryManager.OfferIndex and
     * passed as a Koin parameter, so the view model serves the offer at that position.
     */
    private val viewModelDelegate = injectScoped<FullscreenOfferViewModel>(parameters = { parametersOf(ShopFareAncillaryManager.OfferIndex(getFullscreenOfferIndex())) })
    override val viewModel: FullscreenOfferViewModel by viewModelDelegate

    private val bannersViewModelDelegate = injectScoped<BannersViewModel>()
    override val bannersViewModel: BannersViewModel by bannersViewModelDelegate

    private val bannersCoordinatorDelegate = injectScoped<BannersCoordinator>()
    override val bannersCoordinator: BannersCoordinator by bannersCoordinatorDelegate

    private val bannersTrackerDelegate = injectScoped<BannersTracker>()
    override val bannersTracker: BannersTracker by bannersTrackerDelegate

    private val runningBunnyFactoryDelegate = injectScoped<RunningBunnyDialogFactory>()
    override val runningBunnyFactory: RunningBunnyDialogFactory by runningBunnyFactoryDelegate

    /**
     * Unlike the overrides above, the coordinator and tracker are private and used only by
     * consume.
     */
    private val coordinatorDelegate = injectScoped<DownstreamProtectionOffersCoordinator>()
    private val coordinator: DownstreamProtectionOffersCoordinator by coordinatorDelegate

    private val trackerDelegate = injectScoped<FullscreenOfferTracker>()
    private val tracker: FullscreenOfferTracker by trackerDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close the screen when its injection scope is no longer valid.
        if (isScopeInvalid()) finish()
    }

    /**
     * Routes each effect from the view model: view and choice-selected events only track, an offer
     * link tap only navigates, and info links and both CTAs do both.
     */
    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.ViewOffer -> tracker.trackFullscreenOfferViewed(effect.offer)

            is Effect.InfoScreenLinkTapped -> {
                tracker.trackFullscreenOfferInfoLinkTapped(effect.offerKind)
                // Tracking runs first, so the tap is recorded before the coordinator acts on it.
                coordinator.onFullscreenOfferInfoScreenLinkTapped(effect.screen)
            }

            is Effect.ViewLinkTapped -> coordinator.onOfferLinkTapped(effect.link)

            is Effect.PrimaryCtaTapped -> {
                tracker.trackFullscreenOfferComplete(
                    effect.choice,
                    effect.offer,
                )
                // The activity's own offer index is passed instead of a value from the effect,
                // telling the coordinator which offer in the sequence has finished.
                coordinator.onFullscreenOfferComplete(
                    effect.choice,
                    getFullscreenOfferIndex(),
                )
            }

            is Effect.SecondaryCtaTapped -> {
                // This is handled exactly like the primary CTA, so the two taps differ only by
                // effect.choice.
                tracker.trackFullscreenOfferComplete(
                    effect.choice,
                    effect.offer,
                )
                coordinator.onFullscreenOfferComplete(
                    effect.choice,
                    getFullscreenOfferIndex(),
                )
            }

            is Effect.ChoiceSelected -> tracker.trackFullscreenOfferChoiceSelected(effect.choice, effect.offer)

            else -> Unit
        }
    }
}
