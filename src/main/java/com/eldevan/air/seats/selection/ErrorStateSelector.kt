/*
 * Narrows a State to State.Error and returns null for every other state.
 */
package com.eldevan.air.seats.selection

internal object ErrorStateSelector : (State) -> State.Error? {
    override fun invoke(it: State) = if (it is State.Error) it else null
}
