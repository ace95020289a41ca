package com.eldevan.air.selfserve.api.exchange.cart

/**
 * Sent as an object holding the value, like ExchangeQuoteCartRequest.Schedule.ReservationID.
 */
data class QuoteId(val value: String)
