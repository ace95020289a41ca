/*
 * Handles a chosen sort option by recording the user's sorting choice with the delegate's filters
 * manager, then returning a state with no sort options dialog plus a dialog-hiding effect.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.homes.search.list.model.data.FetchInitiator
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelectionUpdate
import com.eldevan.mountainview.homes.search.list.model.data.SortingOption

internal class SortOptionClickedLambda(private val delegate: HomesListViewModelDelegate,
                                       private val sortingOption: SortingOption)
    : (HomesListViewModelDelegate.InnerState) -> ViewModelState {
    override fun invoke(innerState: HomesListViewModelDelegate.InnerState): ViewModelState {
        // The selection update happens before the state is built and carries the option's token
        // and FetchInitiator.User.
        delegate.filtersManager.updateSelection(RefinementSelectionUpdate.UserUpdatedSorting(
                sortingOption.token,
                FetchInitiator.User))
        // The sort options dialog is dismissed once an option is chosen.
        val innerStateCopy = innerState.copy(sortOptionsDialog = null)
        // The HideDialog effect is returned together with the copied state.
        return delegate.withEffects(innerStateCopy,
                                    HomesListView.Effect.HideDialog)
    }
}
