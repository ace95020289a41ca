package com.eldevan.mountainview.lodging.payment.viewmodel

class SwipeToPayClickFunction(private val receiver: ReviewPaymentViewModelDelegate) : Function1<String, Unit> {
    override fun invoke(paymentMethodId: String) {
        // Enqueued rather than run directly, so the click is handled in the delegate's queue
        // order.
        receiver.enqueue(OnSwipeToPayClick1(receiver, paymentMethodId))
    }

}
