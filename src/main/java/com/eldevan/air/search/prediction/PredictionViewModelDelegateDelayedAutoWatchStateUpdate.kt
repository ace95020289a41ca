/*
 * Runs when the delayed auto-watch timer fires: it starts a ShoppingAuto watch for the captured
 * search parameters as a side effect, then clears shouldForceAutoWatch so later predictions do not
 * schedule another one.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.watches.WatchType
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateDelayedAutoWatchStateUpdate(
    private val delegate: PredictionViewModelDelegate,
    private val params: FlightSearchParams
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val type = WatchType.ShoppingAuto
        delegate.watch(params, type)
        return delegate.asChange(state.copy(shouldForceAutoWatch = false))
    }
}
