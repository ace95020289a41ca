/*
 * Effects of the pending exchange: start with the pnr, locator and exchange option, or dismiss or
 * view trip details for an itinerary.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripExchangeManager

sealed class PendingEffect {
    data class OnStart(val pnr: String, val locator: String, val exchangeOption: TripExchangeManager.ExchangeOption?) : PendingEffect()
    data class OnDismiss(val itineraryId: Itinerary.Id) : PendingEffect()

    data class ViewTripDetails(val itineraryId: Itinerary.Id) : PendingEffect()
}
