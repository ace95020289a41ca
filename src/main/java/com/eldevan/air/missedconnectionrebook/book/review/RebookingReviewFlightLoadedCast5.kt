/*
 * Yields the State as State.Loaded, or null when it is anything else.
 */
package com.eldevan.air.missedconnectionrebook.book.review

internal object RebookingReviewFlightLoadedCast5 : (State) -> State.Loaded? {
    override fun invoke(state: State): State.Loaded? = state as? State.Loaded
}
