/*
 * Passes a tapped savings summary item, as its string and Action, to the delegate's enqueue as a
 * single update.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.hopper_ui.api.Action

// Reference to onSavingsSummaryItemTapped
internal class ReviewPaymentViewModelDelegateMapState611(
        val delegate : ReviewPaymentViewModelDelegate) : (String, Action) -> Unit {
    override fun invoke(p0 : String, p1 : Action) {
        delegate.enqueue(ReviewPaymentViewModelDelegateOnSavingsSummaryItemTapped1(delegate, p0, p1))
    }
}
