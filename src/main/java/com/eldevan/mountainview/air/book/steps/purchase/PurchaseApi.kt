/*
 * Retrofit interface that POSTs a PurchaseRequest body and returns an RxJava Maybe of
 * PurchaseResponse.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseApi {

    @POST("/api/v2/book/purchase")
    fun purchase(@Body request: PurchaseRequest): Maybe<PurchaseResponse>
}
