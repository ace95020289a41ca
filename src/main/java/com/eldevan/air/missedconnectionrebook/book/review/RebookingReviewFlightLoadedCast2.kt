/*
 * Safe-casts a State to State.Loaded; other states come back as null.
 */
package com.eldevan.air.missedconnectionrebook.book.review

internal object RebookingReviewFlightLoadedCast2 : (State) -> State.Loaded? {
    override fun invoke(state: State): State.Loaded? = state as? State.Loaded
}
