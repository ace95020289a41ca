/*
 * Retrofit endpoint that posts a confirmation details request and returns the result as a Maybe.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfirmationDetailsApi {

    @POST("/api/v2/book/payment")
    fun confirmationDetails(@Body request: ConfirmationDetailsRequest): Maybe<ConfirmationDetailsResult>
}
