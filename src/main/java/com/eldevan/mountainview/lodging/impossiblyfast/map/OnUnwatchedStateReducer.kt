/*
 * Reducer for a completed unwatch: it clears the lodging id from processingUnwatching and, if that
 * lodging is still in state.lodgings, reports a WatchStatusChange with added false and the organic
 * watch type.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.watch.model.WatchType

class OnUnwatchedStateReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String
) : Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // This shadowing copy means every later read, including sessionId and lodgings, sees the
        // state with the pending id already removed; filterNot drops every copy of it.
        val state = state.copy(
            processingUnwatching = state.processingUnwatching.filterNot {
                it == lodgingId
            }
        )

        val lodging = state.lodgings.firstOrNull { it.id == lodgingId }
        // When no lodging matches the id, the pending mark is still cleared but the state is
        // returned without any effect.
        lodging?.let {
            return delegate.withEffects(
                state,
                Effect.WatchStatusChange(
                    sessionId = state.sessionId,
                    lodging = lodging,
                    added = false,
                    watchType = WatchType.organic,
                    remoteUILink = null
                )
            )
        }
        return delegate.asChange(state)
    }
}
