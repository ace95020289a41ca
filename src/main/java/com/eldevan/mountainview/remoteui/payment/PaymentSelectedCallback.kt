/*
 * Passes the selected payment method, which may be null, to the wrapped handler and then closes
 * the given Koin scope.
 */
package com.eldevan.mountainview.remoteui.payment

import org.koin.core.scope.Scope

internal class PaymentSelectedCallback(
    private val onPaymentSelected: (com.eldevan.payment.method.PaymentMethod?) -> Unit,
    private val scope: Scope
): (com.eldevan.payment.method.PaymentMethod?) -> Unit {
    override fun invoke(payment: com.eldevan.payment.method.PaymentMethod?) {
        onPaymentSelected(payment)
        scope.close()
    }
}
