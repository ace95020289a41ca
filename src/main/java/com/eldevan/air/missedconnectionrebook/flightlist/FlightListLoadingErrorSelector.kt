/*
 * Safe-casts a State to LoadingError, yielding null for any other subtype.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

internal object FlightListLoadingErrorSelector : (State) -> State.LoadingError? {

    override fun invoke(state: State) = state as? State.LoadingError
}
