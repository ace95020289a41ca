package com.eldevan.mountainview.models.v2.exchange

/**
 * One poll of a cart exchange quote; details carries the quote's polling state, as in
 * ExchangePriceQuoteResponse.Poll.
 */
data class ExchangePriceQuoteCartResponse(
    val details: ExchangePriceQuoteResponse.PriceQuoteResultResponse
)
