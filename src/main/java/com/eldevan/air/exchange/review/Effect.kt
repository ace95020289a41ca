/*
 * One-shot events the review view model emits for the activity's `consume`: closing the flow,
 * reporting an exchange result, tracking the review screen, and opening payment breakdown, flight
 * details or exchange-shop submission for an itinerary. Several events carry inbound and outbound
 * flags, an optional price string and an optional exchange option.
 */
package com.eldevan.air.exchange.review

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    object StateMachineClosed : Effect()
    data class OnExchangeComplete(
        val success: Boolean,
        val pnr: String,
        val travelDates: TravelDates,
        val exchangeDepartCode: String,
        val exchangeReturnCode: String,
        val price: String,
        val trackable: Trackable?,
        val exchange: Boolean,
        val exchangeOutbound: Boolean,
        val exchangeInbound: Boolean,
        val exchangeOption: TripExchangeManager.ExchangeOption?
    ) : Effect()

    data class TrackReviewScreen(
        val changeInbound: Boolean,
        val changeOutbound: Boolean,
        val trackable: Trackable,
        val rebook: Boolean,
        val price: String?,
    ) : Effect()

    data class PaymentBreakdown(
        val itin: Itinerary,
        val outbound: Boolean,
        val inbound: Boolean,
        val price: String?,
        val option: TripExchangeManager.ExchangeOption?
    ) : Effect()

    data class FlightDetails(val itin: Itinerary) : Effect()

    data class SubmitExchangeShop(val itin: Itinerary) : Effect()
}
