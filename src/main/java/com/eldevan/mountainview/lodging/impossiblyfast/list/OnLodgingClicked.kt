/*
 * Handles a tap on a lodging in the list. It publishes the lodging to clickedLodgings and computes
 * the lodging's watch state. It then reports the click to the tracker with the dates, the tracking
 * identifiers and that watch state, and returns the state unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.mvi.base.Change

class OnLodgingClicked(
    private val delegate: LodgingListViewModelDelegate,
    private val lodging: LodgingSmall
) : Function1<InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        delegate.clickedLodgings.onNext(lodging)

        val dates = state.travelDates
        val lodgingIdentifier = lodging.trackable
        // Null when the lodging has no prices.
        val priceIdentifier = lodging.prices?.trackable
        // The processingUnwatching collection from the state is what gets passed as the fourth
        // argument to getWatchState.
        val prices =
            state.processingUnwatching
        val watched = delegate.getWatchState(lodging, state.watchedIds, state.processingWatching, prices)

        delegate.tracker.onClickItemToOpenCover(dates, lodgingIdentifier, priceIdentifier, watched)
        return delegate.asChange(state)
    }
}
