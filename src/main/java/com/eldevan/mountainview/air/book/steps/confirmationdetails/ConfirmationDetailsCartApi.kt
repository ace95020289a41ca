/*
 * Retrofit endpoint that posts the cart confirmation details request to its own path and returns a
 * Maybe.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfirmationDetailsCartApi {

    @POST("/api/v2/air/booking/payment")
    fun confirmationDetails(@Body request: ConfirmationDetailsCartRequest): Maybe<ConfirmationDetailsCartResult>
}
