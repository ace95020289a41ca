package com.eldevan.air.search.prediction

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

/**
 * Maps the auto-watch timer tick to the state update that starts the watch.
 */
class PredictionViewModelDelegateDelayedAutoWatchMapper(
    private val delegate: PredictionViewModelDelegate,
    private val params: FlightSearchParams
) : (Long) -> (InnerState) -> Change<InnerState, Effect> {

    /**
     * The tick value is ignored; each emission builds a new update bound to the params captured at
     * construction.
     */
    override fun invoke(tick: Long): (InnerState) -> Change<InnerState, Effect> {
        return PredictionViewModelDelegateDelayedAutoWatchStateUpdate(delegate, params)
    }
}
