/*
 * Callback that, when invoked, hands the delegate's enqueue a new
 * ReviewDetailsViewModelDelegateFloatingButtonState11 built from the delegate and the captured
 * ancillaries.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.book.models.Ancillaries

class ReviewDetailsViewModelDelegateFloatingButtonState1(
    private val delegate: ReviewDetailsViewModelDelegate,
    private val ancillaries: Ancillaries,
) : () -> Unit {
    override fun invoke() {
        delegate.enqueue(
            ReviewDetailsViewModelDelegateFloatingButtonState11(delegate, ancillaries)
        )
    }
}
