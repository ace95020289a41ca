/*
 * Passes the current state through the delegate's asChange as it is, computing no new state and
 * adding no effect of its own.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.base.Change

class ListenToLodgingsClickTransform(
    val delegate: LodgingListViewModelDelegate,
) : Function1<LodgingListViewModelDelegate.InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        return delegate.asChange(state = state)
    }
}
