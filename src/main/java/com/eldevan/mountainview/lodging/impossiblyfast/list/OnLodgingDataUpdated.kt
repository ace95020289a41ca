/*
 * Turns a lodging data update into an unchanged state plus a LodgingDataUpdated effect. That
 * effect carries a LodgingDataUpdatedVisibleSectionsPublisher built from the delegate and the
 * state as it was at this update.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class OnLodgingDataUpdated(private val delegate: LodgingListViewModelDelegate) : Function1<InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        return delegate.withEffects(state, Effect.LodgingDataUpdated(LodgingDataUpdatedVisibleSectionsPublisher(delegate, state)))
    }
}
