package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapViewModelMvi.Effect
import com.eldevan.mountainview.lodging.watch.model.WatchType

class OnUnwatchedStateReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String
) : Function1<LodgingMapViewModelDelegate.InnerState, Any> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Any {
        // filterNot drops every entry equal to lodgingId, not just the first.
        val state = state.copy(
            processingUnwatching = state.processingUnwatching.filterNot {
                it == lodgingId
            }
        )

        // Matches the first lodging with this id. If none is loaded, only the pending entry is
        // cleared and no effect is emitted.
        val lodging = state.lodgings.firstOrNull { it.id == lodgingId }
        lodging?.let {
            return delegate.withEffects(
                state,
                Effect.WatchStatusChange(
                    sessionId = state.sessionId,
                    lodging = lodging,
                    isWatching = false,
                    watchType = WatchType.organic,
                    null
                )
            )
        }
        return delegate.asChange(state)
    }
}
