/*
 * Narrows a State to State.Loaded, giving null for any other state.
 */
package com.eldevan.air.missedconnectionrebook.book.review

internal object RebookingReviewFlightLoadedCast1 : (State) -> State.Loaded? {
    override fun invoke(state: State): State.Loaded? = state as? State.Loaded
}
