/*
 * Narrows a State to State.Loaded, or null when it is any other state.
 */
package com.eldevan.air.cancel.cfar.scenario

object ToLoaded : (State) -> State.Loaded? {

    override fun invoke(state: State) = if (state is State.Loaded) state else null
}
