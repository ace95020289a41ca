/*
 * Predicate over State that returns false for every input, whatever it receives.
 */
package com.eldevan.air.missedconnectionrebook.book.review

internal object RebookingReviewFlightLoadedCheck4 : (State) -> Boolean {
    override fun invoke(state: State): Boolean {
        return false
    }
}
