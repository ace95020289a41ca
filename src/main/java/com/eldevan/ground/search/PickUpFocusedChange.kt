/*
 * Moves focus to the pick-up field. It first feeds querySubject a query so autocomplete results
 * match this field, then records the previous focus alongside PICK_UP.
 */
package com.eldevan.ground.search

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState
import com.eldevan.ground.search.State.AutoCompleteInputType.PICK_UP
import com.eldevan.mountainview.mvi.base.Change

internal class PickUpFocusedChange(
    private val delegate: SearchViewModelDelegate
) : Function1<InnerState, Change<InnerState, Effect>?> {
    override fun invoke(old: InnerState): Change<InnerState, Effect>? {
        // Make sure we have an active query
        delegate.querySubject.onNext(
            old.pickUpSearchQuery
                .takeIf { it.isNotEmpty() } ?: delegate.initialQueriesProvider.initialPickupQuery
                .let { it ?: "" }
        )
        return delegate.asChange(
            old.copy(
                selectedInput = PICK_UP,
                previouslySelectedInput = old.selectedInput
            )
        )
    }
}
