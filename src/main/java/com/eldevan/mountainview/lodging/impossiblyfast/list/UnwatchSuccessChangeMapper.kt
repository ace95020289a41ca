/*
 * Maps each successful LodgingWatches result to an UnwatchStatusChange for the captured lodgingId.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.mvi.base.Change

class UnwatchSuccessChangeMapper(private val delegate: LodgingListViewModelDelegate, private val lodgingId: String) :
    Function1<LodgingWatches, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    /**
     * The LodgingWatches value is ignored; only the id fixed at construction is used.
     */
    override fun invoke(watches: LodgingWatches) = UnwatchStatusChange(delegate, lodgingId)
}
