package com.eldevan.mountainview.lodging.payment.viewmodel

class PriceBreakdownErrorState(private val delegate: ReviewPaymentViewModelDelegate,
                               private val error: Throwable) : Function1<ReviewPaymentViewModelDelegate.InnerState, ReviewPaymentViewModelDelegate.Change> {
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): ReviewPaymentViewModelDelegate.Change {
        // Emits OnPriceBreakdownError carrying the throwable. The stored priceBreakdownError is
        // set to null.
        val state = current.copy(priceBreakdownError = null)
        return delegate.withEffects(state, Effect.OnPriceBreakdownError(error))
    }

}
