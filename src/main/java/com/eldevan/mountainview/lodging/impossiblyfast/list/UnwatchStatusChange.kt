/*
 * Completes an unwatch for one lodging by removing its id from processingUnwatching. If the
 * lodging is still in the list, a WatchStatusChange effect reports it as no longer watched.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView.Effect.WatchStatusChange
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.mvi.base.Change

class UnwatchStatusChange(
    private val delegate: LodgingListViewModelDelegate,
    private val lodgingId: String
) : Function1<InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // Removes every occurrence of the id. An id that is not present leaves the contents the
        // same.
        val processingUnwatching = state.processingUnwatching.filterNot { it == lodgingId }
        val newState = state.copy(processingUnwatching = processingUnwatching)

        // When no lodging has this id, only the trimmed state is returned, with no effect. The
        // inner return exits invoke directly.
        return newState.lodgings.find { it.id == lodgingId }?.let {
            val priceId = it.prices?.trackable
            return delegate.withEffects(
                newState,
                WatchStatusChange(it, false, WatchType.organic, state.sessionId, it.trackable, priceId, null)
            )
        } ?: delegate.asChange(newState)
    }
}
