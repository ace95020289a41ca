/*
 * Turns a cover state into a change that marks the property as watched and attaches a watch-status
 * effect, using the remote UI link from the watches given at construction.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.WatchType

internal class WatchReducer(
        private val delegate: LodgingCoverViewModelDelegate,
        private val watches: LodgingWatches,
) : (InnerState) -> LodgingCoverViewStateChange {

    override fun invoke(innerState: InnerState): LodgingCoverViewStateChange {

        val newState = innerState.copy(
                isWatching = true,
        )

        return delegate.withEffects(
                newState,
                LodgingCoverView.Effect.WatchStatusChange(
                        watchId = innerState.id,
                        isWatching = true,
                        type = WatchType.organic,
                        remoteUiLink = watches.remoteUiLink,
                )
        )
    }
}
