/*
 * Defines the closed set of success outcomes the exchange flow can report, each carrying the
 * identifiers needed to act on it.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.selfserve.TripExchangeManager

sealed class SuccessEffect {

    data class OnStart(val locator: String, val pnr: String, val exchangeOption: TripExchangeManager.ExchangeOption?) : SuccessEffect()

    data class OnDismiss(val itineraryId: String) : SuccessEffect()

    data class ViewTripDetails(val itineraryId: String) : SuccessEffect()
}
