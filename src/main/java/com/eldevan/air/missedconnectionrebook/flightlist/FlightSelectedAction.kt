package com.eldevan.air.missedconnectionrebook.flightlist

import com.eldevan.air.missedconnectionrebook.RebookingManager

/** Forwards a tap on a bookable flight to the delegate. */
class FlightSelectedAction(
    private val delegate: RebookingFlightListViewModelDelegate,
    private val flight: RebookingManager.RebookingFlight
) : () -> Unit {
    override fun invoke() {
        // Same path as a direct call, so the selection is stored before FlightSelected is emitted.
        delegate.onFlightSelected(flight)
    }
}
