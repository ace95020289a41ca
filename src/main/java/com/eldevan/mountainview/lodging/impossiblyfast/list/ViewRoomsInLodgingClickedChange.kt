/*
 * Handles a request to view a lodging's rooms as a state change: it emits the lodging on the
 * delegate's viewRoomsClicked stream, tracks the click with travel dates, trackable data and watch
 * state, then wraps the same InnerState with asChange.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.mvi.base.Change

class ViewRoomsInLodgingClickedChange(
    private val delegate: LodgingListViewModelDelegate,
    private val lodging: LodgingSmall
) : Function1<LodgingListViewModelDelegate.InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState) = with(innerState) {
        with(delegate) {
            // The emission comes first, so subscribers receive the click even if the tracking call
            // that follows throws.
            viewRoomsClicked.onNext(lodging)

            val travelDates = travelDates
            // getWatchState derives the tracked watch status from the lodging and the watchedIds,
            // processingWatching and processingUnwatching collections.
            tracker.onClickItemToOpenRooms(
                travelDates,
                lodging.trackable,
                // Without prices, null price info is tracked.
                lodging.prices?.trackable,
                getWatchState(
                    lodging,
                    watchedIds,
                    processingWatching,
                    processingUnwatching
                )
            )
            asChange(innerState)
        }
    }
}
