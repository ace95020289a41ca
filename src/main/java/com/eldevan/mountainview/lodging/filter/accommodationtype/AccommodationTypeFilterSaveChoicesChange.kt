/*
 * Picks the inner state to publish: when saveChoices is true it takes the delegate's savedValues
 * in place of the current state, otherwise it keeps the current state, and the delegate's asChange
 * wraps the result as a Change.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

import com.eldevan.mountainview.lodging.filter.accommodationtype.AccommodationTypeFilterView.Effect
import com.eldevan.mountainview.lodging.filter.accommodationtype.AccommodationTypeFilterViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class AccommodationTypeFilterSaveChoicesChange(
        private val delegate: AccommodationTypeFilterViewModelDelegate,
        private val saveChoices: Boolean
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // savedValues is read at call time, so whatever the delegate holds then replaces the
        // current selection wholesale.
        val newInnerState = if (saveChoices) delegate.savedValues else innerState
        return delegate.asChange(newInnerState)
    }
}
