/*
 * Shows one full-screen protection offer on top of a shared base activity, supplying it with
 * scoped dependencies and reacting to the effects it emits. The view model is built for a single
 * offer, picked by the index from getFullscreenOfferIndex(). Each effect reaching consume goes to
 * the tracker, the coordinator, or both.
 */
package com.eldevan.mountainview.air.protection.offers

import android.os.Bundle
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.protection.offers.fullscreen.Effect
import com.eldevan.air.protection.offers.fullscreen.FullscreenOfferActivityBase
import com.eldevan.air.protection.offers.fullscreen.FullscreenOfferViewModel
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.mountainview.air.protection.FullscreenOfferTracker
import com.eldevan.mountainview.air.shop.tripProtectionBannersQualifier
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import org.koin.core.parameter.parametersOf

class FullscreenOfferActivity : FullscreenOfferActivityBase() {

    /**
     * The offer shown and the index later passed to the coordinator both come from
     * getFullscreenOfferIndex(), so they refer to the same offer.
     */
    override val viewModel: FullscreenOfferViewModel by injectScoped {
        parametersOf(ShopFareAncillaryManager.OfferIndex(getFullscreenOfferIndex()))
    }
    override val runningBunnyFactory: RunningBunnyDialogFactory by injectScoped()
    override val bannersViewModel: BannersViewModel by injectScoped { parametersOf(tripProtectionBannersQualifier) }
    override val bannersCoordinator: BannersCoordinator by injectScoped()
    override val bannersTracker: BannersTracker by injectScoped()

    private val coordinator: ProtectionOffersCoordinator by injectScoped()
    private val tracker: FullscreenOfferTracker by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs after super.onCreate; when the injection scope is no longer valid, the
        // activity closes itself.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.ViewOffer -> {
                tracker.trackFullscreenOfferViewed(effect.offer)
            }

            is Effect.InfoScreenLinkTapped -> {
                tracker.trackFullscreenOfferInfoLinkTapped(effect.offerKind)
                coordinator.onFullscreenOfferInfoScreenLinkTapped(effect.screen)
            }

            is Effect.ViewLinkTapped -> {
                // Links go straight to the coordinator, with no tracking event.
                coordinator.onLinkTapped(effect.link)
            }

            is Effect.PrimaryCtaTapped -> {
                // The primary and secondary buttons are handled the same way: the choice is
                // tracked first, then handed over with the offer index to complete the offer.
                tracker.trackFullscreenOfferComplete(effect.choice, effect.offer)
                coordinator.onFullscreenOfferComplete(effect.choice, getFullscreenOfferIndex())
            }

            is Effect.SecondaryCtaTapped -> {
                tracker.trackFullscreenOfferComplete(effect.choice, effect.offer)
                coordinator.onFullscreenOfferComplete(effect.choice, getFullscreenOfferIndex())
            }

            is Effect.ChoiceSelected -> {
                // Selecting a choice is only tracked; completion happens on a button tap.
                tracker.trackFullscreenOfferChoiceSelected(effect.choice, effect.offer)
            }
        }
    }
}
