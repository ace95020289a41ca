/*
 * Handles a VIP support choice from the grid by marking the VIP option as interacted with, then
 * queuing the state update.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

// Reference to onGridVipSupportChoice
internal class ReviewPaymentViewModelDelegateMapState41(
        val delegate : ReviewPaymentViewModelDelegate) : (Boolean) -> Unit {
    override fun invoke(p0 : Boolean) {
        // Set for either choice, true or false.
        this.delegate.bookingContext.interactedWithVip = true
        delegate.enqueue(ReviewPaymentViewModelDelegateOnGridVipSupportChoice1(delegate, p0))
    }
}
