/*
 * Loads the payment methods for a purpose, amount and currency. On success it queues an
 * UpdateApmIconsState holding the apmType set of the returned methods.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.model.Purpose

class FetchApmIcons(
    private val delegate: ReviewPaymentViewModelDelegate,
    private val purpose: Purpose,
    private val amount: Double,
    private val currency: String
) : suspend () -> Unit {
    // Failures are ignored; the icons simply stay as they are.
    override suspend fun invoke() {
        // Only PaymentMethod.Apm entries count, and the set removes duplicate types. An empty
        // result still queues an update that replaces the stored set.
        delegate.getPaymentMethodsManager.getPaymentMethods(purpose, amount, currency)
            .onSuccess { paymentMethods ->
                delegate.enqueue(
                    UpdateApmIconsState(
                        delegate,
                        paymentMethods
                            .filterIsInstance<PaymentMethod.Apm>()
                            .map(PaymentMethod.Apm::apmType)
                            .toSet()
                    )
                )
            }
    }
}
