package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

/**
 * Turns the current inner state into a change without further modification.
 */
internal class UpdateRecentSearchCacheLambda(private val delegate: HomesListViewModelDelegate)
    : (HomesListViewModelDelegate.InnerState) -> ViewModelState {
    override fun invoke(it: HomesListViewModelDelegate.InnerState): ViewModelState {
        // Hands the given inner state to asChange without altering any field first.
        return delegate.asChange(it)
    }

}
