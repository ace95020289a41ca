/*
 * Passes a price freeze inline tap's two strings to the delegate's enqueue, wrapped in a
 * PriceFreezeInlineTap1 update.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

// Reference to priceFreezeInlineTap, created in getPriceFreezeInlineInformation
internal class ReviewPaymentViewModelDelegatePriceFreezeInlineInformation2(
        val delegate : ReviewPaymentViewModelDelegate) : (String, String) -> Unit {
    override fun invoke(p0 : String, p1 : String) {
        delegate.enqueue(ReviewPaymentViewModelDelegatePriceFreezeInlineTap1(delegate, p0, p1))
    }
}
