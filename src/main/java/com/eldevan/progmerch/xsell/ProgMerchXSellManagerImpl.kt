/*
 * Returns the trip summary cross-sell for an itinerary, gated by the experiment manager. When the
 * flag is on, it waits for the itinerary's first emission and then completes empty. When the flag
 * is off, it completes empty at once.
 */
package com.eldevan.progmerch.xsell

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.ItineraryProvider
import com.eldevan.progmerch.ProgMerchExperimentManager
import com.eldevan.progmerch.api.ProgMerchXSellApiClient
import io.reactivex.Maybe

class ProgMerchXSellManagerImpl(
    val progMerchXSellApiClient: ProgMerchXSellApiClient,
    val progMerchExperimentManager: ProgMerchExperimentManager,
    val itineraryProvider: ItineraryProvider
) : ProgMerchXSellManager {

    override fun getTripSummaryXSell(itineraryId: String): Maybe<*> {
        // The flag is read when this method is called, not when the result is subscribed.
        return if (progMerchExperimentManager.isTripCrossSellAvailable) {
            // firstElement keeps only the first itinerary, and it completes empty if the stream
            // ends without one.
            itineraryProvider.getItinerary(Itinerary.Id(itineraryId))
                .firstElement().flatMap { itinerary ->
                    Maybe.empty<Any>()
                }
        } else {
            Maybe.empty<Any>()
        }
    }

}
