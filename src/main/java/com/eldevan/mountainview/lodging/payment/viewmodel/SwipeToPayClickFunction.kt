/*
 * Click handler that queues an OnSwipeToPayClick1 step for the chosen payment method id. showUrl
 * turns an untyped state into a Change with a ShowUrl effect.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

class SwipeToPayClickFunction(private val receiver: ReviewPaymentViewModelDelegate) : Function1<String, Unit> {
    override fun invoke(paymentMethodId: String) {
        receiver.enqueue(OnSwipeToPayClick1(receiver, paymentMethodId))
    }

    fun showUrl(p1: Any?, action: String): Any {
        // A p1 that is not an InnerState makes this cast throw.
        val state: ReviewPaymentViewModelDelegate.InnerState = p1 as ReviewPaymentViewModelDelegate.InnerState
        return receiver.withEffects(state, Effect.ShowUrl(action))
    }

}
