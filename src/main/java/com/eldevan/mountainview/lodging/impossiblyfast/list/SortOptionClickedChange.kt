/*
 * Applies a sort option chosen by the user. Its token is written into refinementSelections and
 * marked as user-initiated. A SortingOptionSelected effect carrying a SortOptionSelectedChange for
 * the same option is emitted together with the new state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.SortingOption
import com.eldevan.mountainview.mvi.base.Change

internal class SortOptionClickedChange(
    private val delegate: LodgingListViewModelDelegate,
    private val sortingOption: SortingOption
) : (InnerState) -> Change<InnerState, LodgingListView.Effect> {
    override fun invoke(state: InnerState) = state.run {
        // Existing selections keep their filter choices, and only the sort token and initiator
        // change. With no selections yet, a fresh one holds the chosen token and an empty filter
        // list.
        copy(
            refinementSelections = refinementSelections?.copy(
                sortToken = sortingOption.token,
                fetchInitiator = FetchInitiator.User
            ) ?: LodgingRefinementSelections(sortingOption.token, emptyList(), FetchInitiator.User)
        )
    }.run {
        // The effect carries a further reducer built on the same delegate and option, not plain
        // data.
        delegate.withEffects(
            this, LodgingListView.Effect.SortingOptionSelected(
                SortOptionSelectedChange(delegate, sortingOption)
            ))
    }
}
