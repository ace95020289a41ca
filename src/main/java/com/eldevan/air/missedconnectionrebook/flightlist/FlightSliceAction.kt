/*
 * Click handler bound to one flight. Each call enqueues a new OnFlightSelected event built from
 * the delegate and that flight, and does not select anything itself.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

import com.eldevan.air.missedconnectionrebook.RebookingManager

internal class FlightSliceAction(
    private val delegate: RebookingFlightListViewModelDelegate,
    private val flight: RebookingManager.RebookingFlight
) : () -> Unit {

    override fun invoke() {
        delegate.enqueue(OnFlightSelected(delegate, flight))
    }
}
