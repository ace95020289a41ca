/*
 * Reacts to a list scroll by emitting a PageScrolled effect that wraps a ListenToListScrollInner
 * built from the delegate and the current state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.base.Change

class ListenToListScrollTransform(
    val delegate: LodgingListViewModelDelegate,
) : Function1<LodgingListViewModelDelegate.InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // The state is returned unchanged, and the inner object is given the state as it was at
        // this call.
        return delegate.withEffects(
            state,
            LodgingListView.Effect.PageScrolled(
                ListenToListScrollInner(
                    delegate = delegate,
                    state = state
                )
            )
        )
    }
}
