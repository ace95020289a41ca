/*
 * Retrofit call that posts a ChfarFulfillRequest as the body and yields at most one
 * ChfarFulfillResponse through a Maybe.
 */
package com.eldevan.mountainview.air.book.rebooking

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface ChfarFulfillCartApi {

    @POST("/api/v2/chfar/rebook/fulfill")
    fun fulfill(@Body request: ChfarFulfillRequest): Maybe<ChfarFulfillResponse>
}
