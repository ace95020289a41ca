package com.eldevan.mountainview.lodging.payment.viewmodel

class SwipeToPayClickFunction(
    @JvmField val delegate: ReviewPaymentViewModelDelegate,
    @JvmField val action: String) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val state: ReviewPaymentViewModelDelegate.InnerState = p1 as ReviewPaymentViewModelDelegate.InnerState
        // The action string is used as the URL of a ShowUrl effect.
        return delegate.withEffects(state, Effect.ShowUrl(action))
    }
}
