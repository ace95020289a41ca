/*
 * Declares a Retrofit call that posts a payment method body to Spreedly's payment_methods
 * endpoint, passing the environment key as a query parameter.
 */
package com.eldevan.mountainview.apis;

import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

interface SpreedlyApiService {
    @POST("/v1/payment_methods.json")
    Observable<SpreedlyService.AddPaymentMethodResponse> addPaymentMethod(
            @Query("environment_key") String environmentKey,
            @Body SpreedlyService.AddPaymentMethodBody body
    );
}
