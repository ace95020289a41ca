/*
 * Hosts the takeover protection offer dialog on top of the shared base fragment. It gets its view
 * model, tracker and coordinator from the navigation scope, and sends each effect to the
 * coordinator first and then to the tracker.
 */
package com.eldevan.mountainview.air.protection.offers

import android.os.Bundle
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.protection.offers.takeover.Effect
import com.eldevan.air.protection.offers.takeover.TakeoverOfferDialogFragmentBase
import com.eldevan.air.protection.offers.takeover.TakeoverOfferViewModel
import com.eldevan.mountainview.air.protection.FullscreenOfferTracker
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import org.koin.core.parameter.parametersOf

class TakeoverOfferDialogFragment : TakeoverOfferDialogFragmentBase() {

    /**
     * The offer index is wrapped in OfferIndex so it reaches the view model's injection as a typed
     * parameter.
     */
    override val viewModel: TakeoverOfferViewModel by injectScoped {
        parametersOf(ShopFareAncillaryManager.OfferIndex(getOfferIndex()))
    }

    private val tracker by injectScoped<FullscreenOfferTracker>()

    private val coordinator by injectScoped<ProtectionOffersCoordinator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the injection scope is no longer valid, the dialog dismisses itself just after
        // creation.
        if (isScopeInvalid()) {
            dismiss()
        }
    }

    override fun consume(effect: Effect) {
        // The base fragment handles the effect first, and NoTakeoverOffer needs nothing more here.
        super.consume(effect)
        when (effect) {
            is Effect.ChoiceTapped -> {
                coordinator.onTakeoverOfferChoice(effect.choice)
                tracker.trackTakeoverProtectionChoice(effect.offer, effect.choice)
            }
            is Effect.LinkTapped -> {
                coordinator.onTakeoverLinkTapped(effect.link, effect.offer)
                tracker.trackTakeoverOfferInfoTapped(effect.offer)
            }
            is Effect.NoTakeoverOffer -> {
            }
        }
    }
}
