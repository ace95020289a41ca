/*
 * Declares two Retrofit POST calls that send an AddPaymentMethodBody with the environment key as a
 * query parameter and emit an AddPaymentMethodResponse as a Maybe.
 */
package com.eldevan.mountainview.payment.spreedly

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SpreedlyApiService {

    @POST("/v1/payment_methods.json")
    fun addPaymentMethod(
        @Query("environment_key") environmentKey: String,
        @Body body: AddPaymentMethodBody
    ): Maybe<AddPaymentMethodResponse>

    /**
     * The token fills the path, so "abc" posts to /v1/payment_methods/abc/recache.json.
     */
    @POST("/v1/payment_methods/{token}/recache.json")
    fun recacheCVV(
        @Path("token") paymentMethodToken: String,
        @Query("environment_key") environmentKey: String,
        @Body body: AddPaymentMethodBody
    ): Maybe<AddPaymentMethodResponse>
}
