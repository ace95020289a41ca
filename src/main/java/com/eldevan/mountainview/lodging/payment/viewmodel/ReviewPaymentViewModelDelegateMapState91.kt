package com.eldevan.mountainview.lodging.payment.viewmodel

// Lambda in mapState: opens the given URL
internal class ReviewPaymentViewModelDelegateMapState91(
        val delegate : ReviewPaymentViewModelDelegate,
        val url : String) : () -> Unit {
    override fun invoke() {
        // The url is fixed when mapState builds this callback.
        delegate.enqueue(ReviewPaymentViewModelDelegateOnOpenUrl1(delegate, url))
    }
}
