/*
 * Narrows a State to State.Loaded, giving null for every other state.
 */
package com.eldevan.air.search.farecarousel

object LoadedStateSelector : (State) -> State.Loaded? {
    override fun invoke(state: State): State.Loaded? {
        return when(state) {
            is State.Loaded -> state
            else -> null
        }
    }
}
