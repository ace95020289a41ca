/*
 * Records load timing on the delegate: a NotLoading update measures the time since the stored
 * start, and any other mode stamps a new start time. Either way the state's loading mode is
 * replaced.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode
import com.eldevan.mountainview.mvi.base.Change

class ListenForLoadingStateTransform(
    val loadingMode: LoadingMode,
    val delegate: LodgingListViewModelDelegate,
) : Function1<LodgingListViewModelDelegate.InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        if(loadingMode == LoadingMode.NotLoading) {
            val timeTaken = System.currentTimeMillis() - delegate.loadingStartTime.get()
            // Only a first-page or next-page load that finishes writes the duration; finishing
            // from any other mode leaves the count alone.
            when(state.loadingMode) {
                LoadingMode.LoadingNext -> delegate.loadTimeCount = timeTaken
                LoadingMode.LoadingFirst -> delegate.loadTimeCount = timeTaken
                else -> {}
            }
        } else {
            delegate.loadingStartTime.set(System.currentTimeMillis())
        }
        return delegate.asChange(state.copy(loadingMode = loadingMode))
    }
}
