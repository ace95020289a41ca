/*
 * Narrows a State to State.Loaded, or null for any other state.
 */
package com.eldevan.air.missedconnectionrebook.connection

internal object RebookingConnectionSelectionLoadedCast : (State) -> State.Loaded? {
    override fun invoke(state: State): State.Loaded? = state as? State.Loaded
}
