package com.eldevan.mountainview.lodging.payment.viewmodel

// Reference to onResumeActivity: refreshes the current price quote, if any
internal class ReviewPaymentViewModelDelegateMapState10(
        val delegate : ReviewPaymentViewModelDelegate) : () -> Unit {
    /**
     * Does nothing when no price quote has been set on bookingContext.
     */
    override fun invoke() {
        (delegate.bookingContext.priceQuote)?.let { delegate.enqueue(ReviewPaymentViewModelDelegateUpdateQuote1(delegate, it)) }
    }
}
