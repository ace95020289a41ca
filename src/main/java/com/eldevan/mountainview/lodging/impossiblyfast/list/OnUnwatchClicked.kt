/*
 * Handles an unwatch tap for one lodging. It tracks the interaction and marks the lodging as in
 * progress by adding its id to processingUnwatching, and UnwatchStatusChange removes that id
 * again.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.ui.interactions.TargetType
import com.eldevan.mountainview.mvi.base.Change

class OnUnwatchClicked(
    private val delegate: LodgingListViewModelDelegate,
    private val lodgingId: String,
    private val dates: TravelDates
) : Function1<InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // Tracking is skipped when no location option is set, but the id is still added. The false
        // argument marks this as an unwatch.
        state.locationOption?.let { delegate.trackWatchStatusInteraction(it, lodgingId, dates, false, TargetType.RemoveWatchInList) }
        return delegate.asChange(state.copy(processingUnwatching = state.processingUnwatching + lodgingId))
    }
}
