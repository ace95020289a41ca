/*
 * Adds the banner's unique id to the dismissed banners in state, then turns the updated copy into
 * a change through the delegate's asChange.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate.InnerState

class DismissBannerStateUpdate(
    private val delegate: ReviewDetailsViewModelDelegate,
    private val uniqueId: String
) : (InnerState) -> ViewModelDelegate.Change<PriceBreakdown, InnerState> {
    override fun invoke(state: InnerState) = state
        .copy(dismissedBanners = state.dismissedBanners + uniqueId)
        .run(delegate::asChange)
}
