/*
 * Records the pagination loading mode in the inner state and, once loading has stopped, ends a
 * pending search-here request.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode
import com.eldevan.mountainview.mvi.base.Change

internal class LoadingStateUpdate(
    private val delegate: LodgingMapViewModelDelegate,
    private val loadingMode: LoadingMode
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // Only NotLoading arriving while Searching moves to Idle and keeps lastSearched; for
        // example, Searching combined with any other loading mode stays Searching.
        val nextSearchHereState =
            if (loadingMode == LoadingMode.NotLoading &&
                state.searchHereState is SearchHereState.Searching
            ) {
                SearchHereState.Idle(state.searchHereState.lastSearched)
            } else {
                state.searchHereState
            }

        return delegate.asChange(
            state = state.copy(
                loadingMode = loadingMode,
                searchHereState = nextSearchHereState
            )
        )
    }
}
