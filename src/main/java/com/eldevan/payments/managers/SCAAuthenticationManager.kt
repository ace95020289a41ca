/*
 * Passes strong customer authentication calls straight to the injected PaymentsProvider, without
 * changing any argument or result. Starting authentication returns an RxJava Maybe, but checking
 * it is a suspend call that returns a Result, so callers need both styles.
 */
package com.eldevan.payments.managers

import com.eldevan.payments.api.PaymentsProvider
import com.eldevan.payments.api.model.CheckSCAAuthenticationResponse
import com.eldevan.payments.api.model.InitiateSCAAuthenticationResponse
import com.eldevan.payments.api.model.PaymentProvider

import io.reactivex.Maybe

class SCAAuthenticationManager(
    private val paymentsProvider: PaymentsProvider
) {


    /**
     * Any error or empty completion comes from the provider's Maybe, not from this class.
     */
    fun initiateSCAAuthentication(token: String, paymentProvider: PaymentProvider, browserInfo: String, currencyCode: String): Maybe<InitiateSCAAuthenticationResponse> =
        paymentsProvider.initiateScaAuthentication(token, paymentProvider, browserInfo, currencyCode)

    suspend fun checkScaAuthentication(token: String, paymentProvider: PaymentProvider): Result<CheckSCAAuthenticationResponse> =
        paymentsProvider.checkScaAuthentication(token, paymentProvider)

}
