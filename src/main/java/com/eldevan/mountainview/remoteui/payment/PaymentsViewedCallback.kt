/*
 * Hands the list of viewed payment methods to the wrapped handler, then closes the given Koin
 * scope once that handler returns.
 */
package com.eldevan.mountainview.remoteui.payment

import org.koin.core.scope.Scope

internal class PaymentsViewedCallback(
    private val onPaymentsModified: (List<com.eldevan.payment.method.PaymentMethod>) -> Unit,
    private val scope: Scope
): (List<com.eldevan.payment.method.PaymentMethod>) -> Unit {
    override fun invoke(payments: List<com.eldevan.payment.method.PaymentMethod>) {
        onPaymentsModified(payments)
        scope.close()
    }
}
