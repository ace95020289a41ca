/*
 * Returns true only when the given State is State.Loading, else false.
 */
package com.eldevan.selfserve.denyschedulechange

private object IsLoadingPredicate : (State) -> Boolean {
    override fun invoke(state: State) = state is State.Loading
}
