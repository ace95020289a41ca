/*
 * Narrows a State to State.Loaded, and returns null for any other state.
 */
package com.eldevan.air.search.farecarousel

object LoadedStateFilter : Function1<State, State.Loaded?> {
    override fun invoke(state: State): State.Loaded? {
        return if (state is State.Loaded) state else null
    }
}
