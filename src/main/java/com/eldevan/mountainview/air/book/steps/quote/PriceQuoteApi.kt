/*
 * Declares a Retrofit call that POSTs a PriceQuoteRequest as the body and returns a Maybe of
 * PriceQuoteResponse.
 */
package com.eldevan.mountainview.air.book.steps.quote

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface PriceQuoteApi{
    @POST("/api/v2/book/price")
    fun priceQuote(@Body  priceQuoteRequest: PriceQuoteRequest): Maybe<PriceQuoteResponse>

}
