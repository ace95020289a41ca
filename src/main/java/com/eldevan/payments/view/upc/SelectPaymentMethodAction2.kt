package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod

/**
 * A no-argument callback that hands its stored payment method to the delegate's
 * selectPaymentMethod when invoked.
 */
internal class SelectPaymentMethodAction2(
    private val delegate: UPCViewModelDelegate,
    private val method: PaymentMethod,
) : () -> Unit {
    override fun invoke() {
        delegate.selectPaymentMethod(method)
    }
}
