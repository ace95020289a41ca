/*
 * True only when the State is Loading, and false for any other subtype.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

internal object FlightListLoadingSelector : (State) -> Boolean {

    override fun invoke(state: State) = state is State.Loading
}
