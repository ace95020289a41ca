/*
 * Tab click handler fixed to one index. Each call enqueues a new OnFlightsTabSelected event
 * carrying that index and the delegate.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

internal class FlightsTabAction(
    private val index: Int,
    private val delegate: RebookingFlightListViewModelDelegate
) : () -> Unit {

    override fun invoke() {
        delegate.enqueue(OnFlightsTabSelected(index, delegate))
    }
}
