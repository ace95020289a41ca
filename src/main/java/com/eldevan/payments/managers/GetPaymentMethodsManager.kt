/*
 * Asks the payments provider for the payment methods that fit a purpose and price, on the IO
 * dispatcher, and maps a success to business models. The two mutable fields are never written
 * here, so callers must set and keep them.
 */
package com.eldevan.payments.managers

import com.google.gson.Gson
import com.eldevan.payments.api.PaymentsProvider
import com.eldevan.payments.api.model.GetPaymentMethodsRequest
import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.model.Purpose
import com.eldevan.payments.model.toApiModel
import com.eldevan.payments.model.toBusinessModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPaymentMethodsManager(
    private val gson: Gson,
    private val paymentsProvider: PaymentsProvider,
) {

    var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Starts as an empty list, so readers need no null check.
     */
    var availablePaymentMethods: List<PaymentMethod> = listOf()

    // Fetches the payment methods on the IO dispatcher and maps a successful result to business models.
    suspend fun getPaymentMethods(
        purpose: Purpose,
        amount: Double,
        currency: String,
    ): Result<List<PaymentMethod>> = withContext(Dispatchers.IO) {
        val price = GetPaymentMethodsRequest.Price(amount, currency)
        // Result.map converts only a success value, and a failure passes through unchanged.
        paymentsProvider.getPaymentMethods(purpose.toApiModel(), price)
            .map { it.toBusinessModel(gson) }
    }

}
