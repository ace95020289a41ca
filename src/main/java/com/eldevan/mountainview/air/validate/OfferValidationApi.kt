/*
 * Declares the Retrofit POST to api/v2/validateAirOffer that sends a validation request body.
 */
package com.eldevan.mountainview.air.validate

import com.eldevan.air.api.validate.ValidateAirOfferRequest
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface OfferValidationApi {
    @POST("api/v2/validateAirOffer")
    fun validateOffers(@Body request: ValidateAirOfferRequest?): Maybe<com.eldevan.air.api.validate.ValidateAirOfferResponse>
}
