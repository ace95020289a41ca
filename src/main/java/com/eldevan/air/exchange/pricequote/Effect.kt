/*
 * Lists the one-off events the price quote view model sends to the activity. Each event carries
 * what its handler needs, from the exchange option and price up to the full booking context on
 * success.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.TripExchangeManager.ExchangeOption

sealed class Effect {
    data class onStart(val exchangeOption: ExchangeOption?, val price: String?) : Effect()
    data class onCancel(val exchangeOption: ExchangeOption?, val price: String?) : Effect()
    /**
     * Has no data, so one shared instance serves every failure.
     */
    object onFailure : Effect()
    data class onSuccess(
        val pnr: String,
        val email: String,
        val dates: TravelDates?,
        val departureCode: String?,
        val arrivalCode: String?,
        val price: String?,
        val bookingResult: ExchangePriceQuoteProvider.ExchangeBookResult,
        val exchangeOption: ExchangeOption?,
        val exchangeOutbound: Boolean,
        val exchangeInbound: Boolean
    ) : Effect()
    /**
     * Has no data, like onFailure.
     */
    object onPriceBreakdown : Effect()
}
