/*
 * Builds the state change applied when a watch click completes. It removes the lodging from the
 * in-progress watching list, then looks the lodging up in the new state. If the lodging is found,
 * the change carries an organic "added" watch status effect with the remote UI link from the
 * watches result.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.WatchType

internal class OnWatchClickedStateUpdate(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String,
    private val lodgingWatches: LodgingWatches
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    override fun invoke(prevState: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        with(prevState) {
            // filterNot drops every entry equal to lodgingId, so duplicates are all removed, and
            // an absent id leaves the list unchanged.
            val newState = copy(processingWatching = processingWatching.filterNot { it == lodgingId })
            // Emit a watch status change only when the lodging is still in the list
            return newState.lodgings.find { it.id == lodgingId }?.let { lodgingSmall ->
                delegate.withEffects(
                    newState,
                    Effect.WatchStatusChange(
                        sessionId = sessionId,
                        lodging = lodgingSmall,
                        added = true,
                        watchType = WatchType.organic,
                        remoteUILink = lodgingWatches.remoteUiLink
                    )
                )
            } ?: delegate.asChange(newState)
        }
    }
}
