/*
 * Replaces the link in review state with the given string and returns the result as a change
 * through the delegate.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate.InnerState

class LinkStateUpdate(
    private val delegate: ReviewDetailsViewModelDelegate,
    private val link: String
) : (InnerState) -> ViewModelDelegate.Change<PriceBreakdown, InnerState> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(link = link))
}
