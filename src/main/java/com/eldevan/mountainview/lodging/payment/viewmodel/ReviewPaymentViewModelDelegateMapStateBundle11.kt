/*
 * Passes the chosen protection bundle to the delegate's enqueue, wrapped in an update, so the
 * choice goes through the same queue as other events.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.ProtectionBundleChoice

// Reference to chooseProtectionBundle
internal class ReviewPaymentViewModelDelegateMapStateBundle11(
        val delegate : ReviewPaymentViewModelDelegate) : (ProtectionBundleChoice) -> Unit {
    override fun invoke(p0 : ProtectionBundleChoice) {
        delegate.enqueue(ReviewPaymentViewModelDelegateChooseProtectionBundle1(delegate, p0))
    }
}
