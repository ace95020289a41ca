/*
 * Casts any state to Loaded, throwing ClassCastException for other states.
 */
package com.eldevan.air.protection.offers.takeover.postbooking

private object AsLoadedState : (State) -> State.Loaded {
    override fun invoke(state: State): State.Loaded {
        return state as State.Loaded
    }
}
