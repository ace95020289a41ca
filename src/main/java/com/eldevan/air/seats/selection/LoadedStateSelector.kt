/*
 * Narrows a State to State.Loaded and returns null for every other state.
 */
package com.eldevan.air.seats.selection

internal object LoadedStateSelector : (State) -> State.Loaded? {
    override fun invoke(it: State) = if (it is State.Loaded) it else null
}
