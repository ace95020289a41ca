/*
 * Declares the Retrofit endpoint that POSTs a ShopProtectionRequest body and emits the offer
 * response as a Maybe.
 */
package com.eldevan.air.protection

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface ShopProtectionApi {

    @POST("api/v2/shopProtection/offers")
    fun getProtectionOffers(
        @Body request: ShopProtectionRequest
    ): Maybe<ShopProtectionOfferResponse>

}
