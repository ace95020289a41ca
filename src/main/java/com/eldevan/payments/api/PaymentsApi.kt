/*
 * Declares the payment backend's HTTP endpoints as a Retrofit interface, covering sessions, stored
 * payment methods, card-country lookup, SCA checks and installment quotes. Suspend methods return
 * the parsed body directly and throw on failure. The others return RxJava Maybe or Completable
 * streams, which make the call only when subscribed. Every method sends its request object as the
 * HTTP body, and because each path starts with a slash, Retrofit resolves it from the host root of
 * the base URL.
 */
package com.eldevan.payments.api

import com.eldevan.payments.api.model.BinRequest
import com.eldevan.payments.api.model.BinResponse
import com.eldevan.payments.api.model.CheckCardSCAAuthenticationRequest
import com.eldevan.payments.api.model.CheckSCAAuthenticationResponse
import com.eldevan.payments.api.model.CreatePaymentMethodRequest
import com.eldevan.payments.api.model.CreatePaymentMethodResponse
import com.eldevan.payments.api.model.DeletePaymentMethodRequest
import com.eldevan.payments.api.model.FetchInstallmentsRequest
import com.eldevan.payments.api.model.FetchInstallmentsResponse
import com.eldevan.payments.api.model.GetPaymentMethodsRequest
import com.eldevan.payments.api.model.GetPaymentMethodsResponse
import com.eldevan.payments.api.model.InitiateSCAAuthenticationRequest
import com.eldevan.payments.api.model.InitiateSCAAuthenticationResponse
import com.eldevan.payments.api.model.OpenSessionRequestV2
import com.eldevan.payments.api.model.OpenSessionResponseV2
import com.eldevan.payments.api.model.OpenSessionStatusRequest
import com.eldevan.payments.api.model.OpenSessionStatusResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface PaymentsApi {

    /**
     * Opening a session and polling its status share the sessions/v2 prefix but differ in verb:
     * opening is a PUT, status is a POST.
     */
    @PUT("/api/v2/payments/sessions/v2/open")
    suspend fun openSessionV2(@Body request: OpenSessionRequestV2): OpenSessionResponseV2

    @PUT("/api/v2/payments/paymentMethods/create")
    fun createPaymentMethod(@Body request: CreatePaymentMethodRequest): Maybe<CreatePaymentMethodResponse>

    /**
     * Completable carries no response body; it only completes or errors, so callers learn nothing
     * beyond whether the deletion succeeded.
     */
    @PUT("/api/v2/payments/paymentMethods/delete")
    fun deletePaymentMethod(@Body request: DeletePaymentMethodRequest): Completable

    @POST("/api/v2/payments/countryFromBin")
    fun fetchCountryFromBin(@Body request: BinRequest): Maybe<BinResponse>

    @PUT("/api/v2/payments/paymentMethods")
    suspend fun getPaymentMethods(@Body request: GetPaymentMethodsRequest): GetPaymentMethodsResponse

    @POST("/api/v2/payments/sessions/v2/status")
    suspend fun getOpenSessionStatus(@Body request: OpenSessionStatusRequest): OpenSessionStatusResponse

    @POST("/api/v2/payments/cardScaAuthentication/initiate")
    fun initiateScaAuthentication(@Body request: InitiateSCAAuthenticationRequest): Maybe<InitiateSCAAuthenticationResponse>

    @POST("/api/v2/payments/addCardScaAuthentication/check")
    suspend fun checkCardScaAuthentication(@Body request: CheckCardSCAAuthenticationRequest): CheckSCAAuthenticationResponse

    /**
     * The Air and Lodgings request subtypes go to separate endpoints but share one response type,
     * so pick the method by request subtype.
     */
    @POST("/api/v2/stored/paymentMethods/installmentsUPCAir")
    suspend fun fetchInstallmentsAir(@Body request: FetchInstallmentsRequest.Air): FetchInstallmentsResponse

    @POST("/api/v2/stored/paymentMethods/installmentsUPC")
    suspend fun fetchInstallmentsLodgings(@Body request: FetchInstallmentsRequest.Lodgings): FetchInstallmentsResponse
}
