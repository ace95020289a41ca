/*
 * Invoking this action does no work itself: it enqueues an OnViewedCarRentalDealAction on the
 * delegate and passes the fallback-results flag along unchanged.
 */
package com.eldevan.mountainview.booking.tripsummary

class BuildCarRentalDealsAction(
    private val viewModelDelegate: TripSummaryViewModelDelegate,
    private val hasGeneratedFallbackResults: Boolean
) : InnerAction {
    override fun invoke() =
        viewModelDelegate.enqueue(
            OnViewedCarRentalDealAction(
                viewModelDelegate,
                hasGeneratedFallbackResults
            )
        )
}
