/*
 * Marks a takeover offer as seen in two stores. The first is the provider picked by the seen
 * strategy of the offer's view type, keyed by uniqueId. The second is a per-itinerary counter
 * keyed by the itinerary id plus a fixed suffix. seenCountPerItinerary reads that counter, so both
 * methods must build the key identically.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.hopper_ui.model.takeover.ItineraryTrackingTakeoverProvider
import com.eldevan.hopper_ui.model.takeover.SeenTakeoversProvidersHolder

class PostBookingTakeoverOffersManagerImpl(
    val seenTakeoversProvidersHolder: SeenTakeoversProvidersHolder,
    val itineraryTakeoverTrackingProvider: ItineraryTrackingTakeoverProvider,
) : PostBookingTakeoverOffersManager {
    override fun incrementSeen(postBookingTakeoverOfferWrapper: PostBookingTakeoverOfferWrapper) {
        // With no provider in the map for this strategy, setSeen is skipped, but the itinerary
        // count below still rises.
        seenTakeoversProvidersHolder.providersMap[postBookingTakeoverOfferWrapper.postBookingViewType.isSeenStrategy()]?.setSeen(
            postBookingTakeoverOfferWrapper.uniqueId
        )
        // Example: itineraryId abc gives the key abc_ItineraryId_PostBookingTakeoverOffer.
        val uniqueIdPerItinerary = "${postBookingTakeoverOfferWrapper.itineraryId}" + "_ItineraryId_PostBookingTakeoverOffer"
        itineraryTakeoverTrackingProvider.increaseTakeoverSeenCount(uniqueIdPerItinerary)
    }

    override fun seenCountPerItinerary(postBookingTakeoverOfferWrapper: PostBookingTakeoverOfferWrapper): Int {
        val uniqueIdPerItinerary = "${postBookingTakeoverOfferWrapper.itineraryId}" + "_ItineraryId_PostBookingTakeoverOffer"
        return itineraryTakeoverTrackingProvider.takeoverSeenCount(uniqueIdPerItinerary)

    }
}
