/*
 * Moves focus to the drop-off field. It first pushes a query into querySubject so the debounced
 * lookup runs for that field, then returns a copy with DROP_OFF selected and the prior focus kept.
 */
package com.eldevan.ground.search

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState
import com.eldevan.ground.search.State.AutoCompleteInputType.DROP_OFF
import com.eldevan.mountainview.mvi.base.Change

internal class DropOffFocusedChange(
    private val delegate: SearchViewModelDelegate
) : Function1<InnerState, Change<InnerState, Effect>?> {
    override fun invoke(old: InnerState): Change<InnerState, Effect>? {
        // Make sure we have an active query
        delegate.querySubject.onNext(
            old.dropOffSearchQuery
                .takeIf { it.isNotEmpty() } ?: delegate.initialQueriesProvider.initialDropOffQuery.let {
                it
                    ?: ""
            }
        )
        return delegate.asChange(
            old.copy(
                selectedInput = DROP_OFF,
                previouslySelectedInput = old.selectedInput
            )
        )
    }
}
