/*
 * Completes a watch request by removing the lodging from processingWatching. If the lodging is
 * still among the loaded lodgings, a WatchStatusChange effect is emitted with the new state. That
 * effect carries the lodging, the session id, its tracking data and the remote UI link from
 * lodgingWatches.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.mvi.base.Change

internal class OnWatchClickedInnerChange(
    private val delegate: LodgingListViewModelDelegate,
    private val lodgingId: String,
    private val lodgingWatches: LodgingWatches
) : (InnerState) -> Change<InnerState, LodgingListView.Effect> {
    /**
     * filter removes every entry equal to lodgingId, not just the first.
     */
    override fun invoke(state: InnerState) = state.run {
        copy(
            processingWatching = processingWatching.filter { it != lodgingId }
        )
    }.run {
        // The lookup runs on the updated copy. If no loaded lodging has this id, only the state
        // change is returned and no effect fires.
        lodgings.find { it.id == lodgingId }?.let { lodging ->
            delegate.withEffects(
                this,
                LodgingListView.Effect.WatchStatusChange(
                    lodging, true, WatchType.organic, state.sessionId,
                    lodging.trackable, lodging.prices?.trackable,
                    lodgingWatches.remoteUiLink
                )
            )
        } ?: delegate.asChange(this)
    }
}
