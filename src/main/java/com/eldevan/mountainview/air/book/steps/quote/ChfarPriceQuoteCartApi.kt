/*
 * Retrofit endpoint that POSTs a quote request as the body; the Maybe emits one response or
 * completes without one.
 */
package com.eldevan.mountainview.air.book.steps.quote

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface ChfarPriceQuoteCartApi {


    @POST("/api/v2/chfar/rebook/quote")
    fun priceQuote(@Body priceQuoteRequest: ChfarPriceQuoteCartRequest)
            : Maybe<ChfarPriceQuoteCartResponse>
}
