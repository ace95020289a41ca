/*
 * Turns effects from the offer selection view model into side work: tracking calls, a title
 * update, coordinator navigation and storing the chosen offer. The view model, coordinator, store
 * and tracker are all resolved from the navigation scope.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.offer

import android.os.Bundle
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseStore
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseCoordinator
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseTracker
import com.eldevan.air.protection.offers.usermerchandise.offer.Effect
import com.eldevan.air.protection.offers.usermerchandise.offer.OfferSelectionViewModel
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class OfferSelectionFragment : com.eldevan.air.protection.offers.usermerchandise.offer.OfferSelectionFragment() {

    override val viewModel: OfferSelectionViewModel by unsafeInjectScoped<OfferSelectionViewModel>()
    private val coordinator by unsafeInjectScoped<UserMerchandiseCoordinator>()
    private val userMerchStore by unsafeInjectScoped<ProtectionUserMerchandiseStore>()
    private val tracker by unsafeInjectScoped<UserMerchandiseTracker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) {
            return
        }
    }

    /**
     * Effect.CtaTapped is the only effect that writes to the store.
     */
    override fun consume(effect: Effect) {
        when(effect) {
            is Effect.OffersViewed -> {
                // The title is set only when the host is OfferSelectionActivity; under any other
                // host the safe cast yields null and only the tracking runs.
                tracker.trackOffersViewed(effect.trackingProperties)
                (activity as? OfferSelectionActivity)?.supportActionBar?.title =
                    effect.screenTitle
            }
            is Effect.LearnMoreTapped -> {
                tracker.trackLearnMoreTapped(effect.trackingProperties)
                coordinator.onLearnMoreTapped()
            }
            is Effect.ViewDetailsTapped -> {
                tracker.trackViewDetailsTapped(effect.trackingProperties)
                coordinator.onLinkTapped(effect.url)
            }
            is Effect.OfferInfoTapped -> {
                // Unlike the other taps, info taps send no tracking event.
                coordinator.onInfoTapped(effect.infoScreen)
            }
            is Effect.CtaTapped -> {
                // The offer is stored before the coordinator call, so it is already set when
                // navigation starts.
                userMerchStore.setSelectedOffer(effect.offer)
                // The flag is true only when the offer has no itinerary id: a null itineraryId
                // passes true, and any id passes false.
                coordinator.onOfferSelectionCtaClicked(effect.offer.itineraryId == null)
            }
        }
    }
}
