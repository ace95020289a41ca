/*
 * Turns a created Watch into the update that stores it as Active, pairing it with the search
 * params and watch type captured when the mapper was built.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.watches.WatchType
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateWatchMapper(
    private val delegate: PredictionViewModelDelegate,
    private val searchParams: FlightSearchParams,
    private val watchType: WatchType
) : (Watch) -> (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(watch: Watch): (InnerState) -> Change<InnerState, Effect> {
        return PredictionViewModelDelegateWatchAddedStateUpdate(searchParams, watch, delegate, watchType)
    }
}
