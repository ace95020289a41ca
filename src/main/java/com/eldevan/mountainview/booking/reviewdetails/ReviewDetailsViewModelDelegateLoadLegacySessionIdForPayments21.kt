/*
 * State step that converts the given inner state into a change using the delegate's asChange
 * extension.
 */
package com.eldevan.mountainview.booking.reviewdetails

class ReviewDetailsViewModelDelegateLoadLegacySessionIdForPayments21(
    private val delegate: ReviewDetailsViewModelDelegate,
) : (ReviewDetailsViewModelDelegate.InnerState) -> Any? {
    override fun invoke(state: ReviewDetailsViewModelDelegate.InnerState) =
        with(delegate) { state.asChange() }
}
