/*
 * Reads the restrictions property from a State and returns it, typed as Any?.
 */
package com.eldevan.air.missedconnectionrebook.book.review.faredetails

internal object RebookingFareDetailsRestrictions : (State) -> Any? {
    override fun invoke(state: State): Any? = state.restrictions
}
