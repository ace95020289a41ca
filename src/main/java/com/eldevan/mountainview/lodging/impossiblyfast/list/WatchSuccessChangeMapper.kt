/*
 * Maps each successful LodgingWatches response to an OnWatchClickedInnerChange holding the
 * delegate, the captured lodgingId and that response, whereas UnwatchSuccessChangeMapper discards
 * its response.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.mvi.base.Change

class WatchSuccessChangeMapper(private val delegate: LodgingListViewModelDelegate, private val lodgingId: String) :
    Function1<LodgingWatches, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    override fun invoke(lodgingWatches: LodgingWatches): (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> =
        OnWatchClickedInnerChange(delegate, lodgingId, lodgingWatches)
}
