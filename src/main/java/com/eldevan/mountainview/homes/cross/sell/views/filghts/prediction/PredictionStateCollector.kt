/*
 * Reads each raw value from a flow as a prediction state. For each value it forwards to the
 * collector held in upstream a function that copies the cross-sell data and destination code into
 * an inner state. That function then wraps the result through the delegate's asChange. The copy
 * happens only when the forwarded function is applied, not when the value arrives.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.eldevan.mountainview.homes.cross.sell.model.FlightsPredictionState
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellView.Effect
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import kotlinx.coroutines.flow.FlowCollector

internal class PredictionStateCollector(
    private val upstream: FlowCollector<(InnerState) -> Change<InnerState, Effect>>,
    private val viewModelDelegate: HomesFlightsPredictionCrossSellViewModelDelegate
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value is accepted and clears both fields to null. A non-null value of any other
        // type throws ClassCastException here.
        val predictionState = value as FlightsPredictionState?
        upstream.emit { innerState ->
            viewModelDelegate.asChange(
                innerState.copy(
                    homesCrossSell = predictionState?.homesCrossSell,
                    destinationCode = predictionState?.destinationCode
                )
            )
        }
    }

}
