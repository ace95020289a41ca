/*
 * Sends a failure to load refinement options to the tracker and returns the state unchanged with
 * no effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class RequestAndListenToFilterOptionsErrorChange(
    private val delegate: LodgingListViewModelDelegate,
    private val error: Throwable
) : (InnerState) -> Change<InnerState, LodgingListView.Effect> {
    override fun invoke(state: InnerState) = state.also {
        // The last screen and source are read from searchTrackErrorContext when the reducer runs,
        // not when the change was created.
        val errorContext = delegate.searchTrackErrorContext
        delegate.tracker.trackSearchRefinementsError(error, errorContext.lastScreen, errorContext.lastSource)
    }.run(delegate::asChange)
}
