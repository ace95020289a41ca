/*
 * Reducer for editing a payment: it passes the current inner state, together with an OnEditPayment
 * effect for the stored payment method, to the delegate's withEffects, which builds the resulting
 * Change.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.method.PaymentMethod

class EditPaymentReducer(
    private val delegate: ChoosePaymentViewModelDelegate,
    private val paymentMethodId: PaymentMethod
) : (ChoosePaymentViewModelDelegate.InnerState) -> Change<ChoosePaymentViewModelDelegate.InnerState, Effect> by {
    delegate.withEffects(it, Effect.OnEditPayment(paymentMethodId))
}
