package com.eldevan.mountainview.lodging.payment.viewmodel

// No-op callback used in mapState
internal object ReviewPaymentViewModelDelegateMapState8 : () -> Unit {
    /**
     * Does nothing; it fills a callback slot that needs no action.
     */
    override fun invoke() {
    }
}
