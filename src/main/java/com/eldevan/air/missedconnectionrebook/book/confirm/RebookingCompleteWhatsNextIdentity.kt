/*
 * Returns whatever State it receives, unchanged, as a reusable function object.
 */
package com.eldevan.air.missedconnectionrebook.book.confirm

internal object RebookingCompleteWhatsNextIdentity : (State) -> State {
    override fun invoke(state: State) = state
}
