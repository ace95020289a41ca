/*
 * Retrofit interface for the lodging price freeze slim offer endpoint.
 */
package com.eldevan.pricefreeze.impossiblyfast.api

import com.eldevan.pricefreeze.impossiblyfast.api.model.AppPriceFreezeResponse
import com.eldevan.pricefreeze.impossiblyfast.api.model.PriceFreezeRequest
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface PriceFreezeApi {

    /**
     * Posts the request object as the serialized JSON body and emits the parsed
     * AppPriceFreezeResponse.
     */
    @POST("/api/v2/lodgings/price_freeze/get_slim_offer")
    fun getPriceFreezeSlimOffer(@Body priceFreezeOfferRequest: PriceFreezeRequest): Maybe<AppPriceFreezeResponse>
}
