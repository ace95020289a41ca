/*
 * Copies the given availability flag into isShareTripAvailable through asChange;
 * ShareAvailabilityFlowCollector creates one of these for each value it receives.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState

class ShareAvailabilityChange(
    private val viewModelDelegate: TripSummaryViewModelDelegate,
    private val available: Boolean
) : InnerStateChange {
    override fun invoke(state: InnerState) =
        viewModelDelegate.asChange(state.copy(isShareTripAvailable = available))
}
