/*
 * Turns plain arguments into PaymentsApi request models and forwards each call to exactly one
 * paymentsApi endpoint, returning what that endpoint returns. The only state is the injected
 * paymentsApi, so the methods can be called in any order. In the suspend methods, a
 * CancellationException is rethrown before wrapping, so coroutine cancellation still travels up to
 * the caller instead of becoming a failed Result.
 */
package com.eldevan.payments.api

import com.eldevan.payments.api.model.BinRequest
import com.eldevan.payments.api.model.BinResponse
import com.eldevan.payments.api.model.CheckCardSCAAuthenticationRequest
import com.eldevan.payments.api.model.CheckSCAAuthenticationResponse
import com.eldevan.payments.api.model.CreatePaymentMethodRequest
import com.eldevan.payments.api.model.CreatePaymentMethodResponse
import com.eldevan.payments.api.model.FetchInstallmentsRequest
import com.eldevan.payments.api.model.FetchInstallmentsResponse
import com.eldevan.payments.api.model.GetPaymentMethodsRequest
import com.eldevan.payments.api.model.InitiateSCAAuthenticationRequest
import com.eldevan.payments.api.model.InitiateSCAAuthenticationResponse
import com.eldevan.payments.api.model.OpenSessionRequestV2
import com.eldevan.payments.api.model.OpenSessionResponseV2
import com.eldevan.payments.api.model.OpenSessionStatusRequest
import com.eldevan.payments.api.model.OpenSessionStatusResponse
import com.eldevan.payments.api.model.PaymentMethodApiModel
import com.eldevan.payments.api.model.PaymentMethodType
import com.eldevan.payments.api.model.PaymentProvider
import com.eldevan.payments.api.model.PaymentToken
import com.eldevan.payments.api.model.PurposeApiModel
import com.eldevan.payments.api.model.SCAAuthenticationToken
import com.eldevan.payments.api.model.SessionId

import io.reactivex.Maybe
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wraps PaymentsApi. Card-token, BIN and SCA-initiation calls stay as Rx Maybe, while the suspend
 * calls return failures other than cancellation inside Result instead of throwing.
 */
class PaymentsProvider(private val paymentsApi: PaymentsApi) {

    /**
     * The raw token string and provider are paired into a PaymentToken. A null scaAuthentication
     * stays null in the request, and a non-null one is wrapped in SCAAuthenticationToken.
     */
    fun createPaymentMethod(paymentMethodType: PaymentMethodType, paymentToken: String, paymentProvider: PaymentProvider, scaAuthentication: String?): Maybe<CreatePaymentMethodResponse> {
        return paymentsApi.createPaymentMethod(CreatePaymentMethodRequest(paymentMethodType, PaymentToken(paymentToken, paymentProvider), scaAuthentication?.let { SCAAuthenticationToken(it) }))
    }

    /**
     * Picks the endpoint by the request's subtype, so an Air request never reaches the lodgings
     * endpoint. The when is used as an expression with no else branch, so it must cover every
     * subtype, and a new subtype will not compile until it gets a branch here.
     */
    suspend fun fetchInstallments(request: FetchInstallmentsRequest): Result<FetchInstallmentsResponse> {
        return try {
            Result.success(when (request) {
                is FetchInstallmentsRequest.Air -> {
                    paymentsApi.fetchInstallmentsAir(request)
                }
                is FetchInstallmentsRequest.Lodgings -> {
                    paymentsApi.fetchInstallmentsLodgings(request)
                }
            })
        } catch (t: Throwable) {
            // Any Throwable other than cancellation raised by the API call ends up in Result.failure,
            // so callers of the suspend methods must check the Result rather than catch.
            if (t is CancellationException) throw t
            Result.failure(t)
        }
    }

    /**
     * The BIN string is sent unchanged inside a BinRequest, with no length or digit check here.
     */
    fun fetchCountryFromBin(bin: String): Maybe<BinResponse> {
        return paymentsApi.fetchCountryFromBin(BinRequest(bin))
    }

    /**
     * provider and paymentMethodType are passed through as free strings, so any value reaches the
     * API unchecked, and parameters is sent as given.
     */
    suspend fun openSessionV2(provider: String, paymentMethodType: String,  parameters: OpenSessionRequestV2.Parameters): Result<OpenSessionResponseV2> {
        val request = OpenSessionRequestV2(paymentMethodType = paymentMethodType, provider = provider, parameters = parameters)
        return try {
            Result.success(paymentsApi.openSessionV2(request))
        } catch (t: Throwable) {
            // Without this rethrow, cancelling the calling coroutine would come back as
            // Result.failure, and the caller would handle it like a network error.
            if (t is CancellationException) throw t
            Result.failure(t)
        }
    }

    /**
     * The session id is passed positionally and parameters by name into OpenSessionStatusRequest.
     */
    suspend fun getOpenSessionStatus(id: SessionId, parameters: OpenSessionStatusRequest.Parameters): Result<OpenSessionStatusResponse> {
        val request = OpenSessionStatusRequest(id, parameters = parameters)
        return try {
            Result.success(paymentsApi.getOpenSessionStatus(request = request))
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Result.failure(t)
        }
    }

    suspend fun getPaymentMethods(model: PurposeApiModel, price: GetPaymentMethodsRequest.Price): Result<List<PaymentMethodApiModel>> {
        // deviceSupportedTypes is always sent empty; only price and purpose vary between calls.
        val request = GetPaymentMethodsRequest(price = price, purpose = model.purpose, deviceSupportedTypes = emptyList())
        return try {
            // Only availablePaymentMethods is kept; every other field of the response is dropped
            // before it reaches the caller.
            Result.success(paymentsApi.getPaymentMethods(request = request).availablePaymentMethods)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Result.failure(t)
        }
    }

    /**
     * currencyCode is stored in the request's currency field, and token plus paymentProvider
     * become the PaymentToken, as in createPaymentMethod.
     */
    fun initiateScaAuthentication(token: String, paymentProvider: PaymentProvider, browserInfo: String, currencyCode: String): Maybe<InitiateSCAAuthenticationResponse> {
        return paymentsApi.initiateScaAuthentication(
                InitiateSCAAuthenticationRequest(
                        paymentMethodToken = PaymentToken(token, paymentProvider),
                        browserInfo = browserInfo,
                        currency = currencyCode

                )
        )
    }

    /**
     * Builds the request with the card-specific CheckCardSCAAuthenticationRequest and calls
     * checkCardScaAuthentication, whatever provider is passed.
     */
    suspend fun checkScaAuthentication(scaAuthentication: String, provider: PaymentProvider): Result<CheckSCAAuthenticationResponse> {
        val request = CheckCardSCAAuthenticationRequest(
                scaAuthenticationToken = SCAAuthenticationToken(scaAuthentication),
                paymentProvider = provider
        )
        return try {
            Result.success(paymentsApi.checkCardScaAuthentication(request))
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Result.failure(t)
        }
    }
}
