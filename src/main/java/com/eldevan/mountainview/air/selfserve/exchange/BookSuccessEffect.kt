/*
 * Sealed set of one-off effects with three cases: a start event that carries booking details, and
 * two outcomes that each carry an itinerary id for the view or dismiss paths.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripExchangeManager

sealed class BookSuccessEffect {

    /**
     * The exchange option is nullable, so any consumer must also handle a start where no option is
     * given.
     */
    data class OnStart(
        val pnr: String,
        val price: String,
        val locator: String,
        val exchangeOption: TripExchangeManager.ExchangeOption?,
    ) : BookSuccessEffect()

    data class ViewTripDetails(val itineraryId: Itinerary.Id) : BookSuccessEffect()
    data class OnDismiss(val itineraryId: Itinerary.Id) : BookSuccessEffect()
}
