/*
 * True only while the State is State.Loading; every other state gives false.
 */
package com.eldevan.air.missedconnectionrebook.connection

internal object RebookingConnectionSelectionLoadingCheck : (State) -> Boolean {
    override fun invoke(state: State): Boolean {
        return state is State.Loading
    }
}
