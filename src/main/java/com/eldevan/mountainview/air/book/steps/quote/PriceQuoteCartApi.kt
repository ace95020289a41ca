/*
 * Declares a Retrofit call that POSTs a PriceQuoteCartRequest body to the booking price path and
 * returns a Maybe of PriceQuoteCartResponse.
 */
package com.eldevan.mountainview.air.book.steps.quote

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface PriceQuoteCartApi {

    @POST("/api/v2/air/booking/price")
    fun priceQuote(@Body priceQuoteCartRequest: PriceQuoteCartRequest): Maybe<PriceQuoteCartResponse>
}
