/*
 * Applies the captured fare restrictions to the fare-details inner state and returns the
 * delegate's asChange wrapping of the result.
 */
package com.eldevan.air.missedconnectionrebook.book.review.faredetails

import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.utils.Option

internal class RebookingFareDetailsRestrictionsChange(
    private val delegate: RebookingFareDetailsViewModelDelegate,
    private val optFareRestrictions: Option<List<SliceRestrictions>>,
) : (RebookingFareDetailsViewModelDelegate.InnerState) -> Any {
    /**
     * The Option's value is passed as copy's first positional argument, and asChange then wraps
     * the copied state.
     */
    override fun invoke(state: RebookingFareDetailsViewModelDelegate.InnerState): Any = delegate.asChange(
        state.copy(optFareRestrictions.value)
    )
}
