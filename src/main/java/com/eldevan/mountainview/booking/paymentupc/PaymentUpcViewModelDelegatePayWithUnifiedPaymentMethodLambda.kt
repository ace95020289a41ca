/*
 * Binds a delegate and a PayWithUnifiedPaymentMethod effect, then applies withEffects to each
 * inner state it receives and returns that result.
 */
package com.eldevan.mountainview.booking.paymentupc

class PaymentUpcViewModelDelegatePayWithUnifiedPaymentMethodLambda(private val delegate: PaymentUpcViewModelDelegate, private val effect: Effect.PayWithUnifiedPaymentMethod) : Function1<PaymentUpcViewModelDelegate.InnerState, Any?> {
    override fun invoke(it: PaymentUpcViewModelDelegate.InnerState): Any? {
        return delegate.withEffects(it, effect)
    }
}
