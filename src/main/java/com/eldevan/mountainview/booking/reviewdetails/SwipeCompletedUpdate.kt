/*
 * On a completed swipe, attaches the delegate's generated start-purchase effect to the unchanged
 * incoming state.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate.InnerState

internal class SwipeCompletedUpdate(
        private val delegate: ReviewDetailsViewModelDelegate
) : (InnerState) -> Any {

    override fun invoke(state: InnerState): Any {
        return delegate.withEffects(
                state,
                delegate.genStartPurchaseEffect(state)
        )
    }
}
