/*
 * Safe-casts a State to NoFlightsFound, yielding null for any other subtype.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

internal object FlightListNoFlightsFoundSelector : (State) -> State.NoFlightsFound? {

    override fun invoke(state: State) = state as? State.NoFlightsFound
}
