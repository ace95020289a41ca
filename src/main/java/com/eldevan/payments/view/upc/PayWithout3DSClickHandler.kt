/*
 * On a click, takes the selected credit card from the captured state, tracks the tap in standalone
 * mode and queues the step that pays without 3DS.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.view.upc.model.UPCMode

class PayWithout3DSClickHandler(
    private val delegate: UPCViewModelDelegate,
    private val state: InnerState
) : () -> Unit {
    override operator fun invoke() {
        // The cast throws if the selection is not a credit card, so a card must be selected.
        val creditCard = state.selectedPaymentMethod as PaymentMethod.CreditCard
        delegate.tracker.trackTappedCompletePayment(creditCard, UPCMode.Standalone)
        delegate.enqueue(PerformPayWithout3DS(delegate, creditCard))
    }
}
