/*
 * Returns the overlay of a Loaded state; any other State gives null.
 */
package com.eldevan.air.cancel.cfar.scenario

object OverlayOf : (State) -> State.Overlay? {

    override fun invoke(state: State) = state.let { it as? State.Loaded }?.overlay
}
