/*
 * After a successful filter update, stores the watch as Active again with the same watch and
 * source but params copied with the new trip filter, clears shouldForceAutoWatch, and emits
 * WatchUpdated.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.WatchState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateUpdateFilterSuccessStateUpdate(
    private val delegate: PredictionViewModelDelegate,
    private val active: WatchState.Active,
    private val tripFilter: TripFilter
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        // The values come from the captured Active snapshot, so any change made to watchState
        // while the request ran is overwritten.
        val newState = state.copy(
            watchState = WatchState.Active(active.watch, active.params.copy(tripFilter = tripFilter), active.source),
            shouldForceAutoWatch = false
        )
        return delegate.withEffects(newState, Effect.WatchUpdated)
    }
}
