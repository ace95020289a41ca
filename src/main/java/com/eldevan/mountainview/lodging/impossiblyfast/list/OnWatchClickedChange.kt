/*
 * Handles a tap on a lodging's watch control in the list. It reports the interaction to tracking,
 * then marks the lodging as pending in processingWatching and returns the new state with no
 * effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.ui.interactions.TargetType
import com.eldevan.mountainview.mvi.base.Change

internal class OnWatchClickedChange(
    private val delegate: LodgingListViewModelDelegate,
    private val lodgingId: String,
    private val dates: TravelDates
) : (InnerState) -> Change<InnerState, LodgingListView.Effect> {
    override fun invoke(state: InnerState) = state.apply {
        // Tracking is skipped when locationOption is null. Because apply returns the same state
        // either way, the copy below always runs.
        locationOption?.let {
            delegate.trackWatchStatusInteraction(it, lodgingId, dates, true, TargetType.AddWatchInList)
        }
    }.run {
        // The id stays pending until OnWatchClickedInnerChange or OnWatchChangeErrorChange filters
        // it back out.
        copy(
            processingWatching = processingWatching + lodgingId
        )
    }.run(delegate::asChange)
}
