/*
 * Retrofit interface that POSTs a PurchaseCartRequest body to the air booking path, returning a
 * Maybe of PurchaseCartResponse.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseCartApi {

    @POST("/api/v2/air/booking/purchase")
    fun purchase(@Body request: PurchaseCartRequest): Maybe<PurchaseCartResponse>
}
