package com.eldevan.air.missedconnectionrebook.flightlist

/** Forwards a tap on a day tab to the delegate. */
class FlightsTabSelectedAction(private val index: Int, private val delegate: RebookingFlightListViewModelDelegate) : () -> Unit {
    override fun invoke() {
        // Index 0 reports Today; any other index reports Tomorrow.
        delegate.onFlightsTabSelected(index)
    }
}
