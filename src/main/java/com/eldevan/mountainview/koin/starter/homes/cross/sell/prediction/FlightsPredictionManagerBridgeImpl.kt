/*
 * Turns the air search prediction stream from PredictionManager into a coroutine Flow for homes
 * cross-sell. Each emission is mapped one to one: loading and failed states become null, and a
 * success becomes a flat FlightsPredictionState built from the result data and its search params.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell.prediction

import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.PredictionManager
import com.eldevan.loadable.Failure
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.cross.sell.FlightsPredictionManagerBridge
import com.eldevan.mountainview.homes.cross.sell.model.FlightsPredictionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class FlightsPredictionManagerBridgeImpl(
    private val predictionManager: PredictionManager
) : FlightsPredictionManagerBridge {

    /**
     * Nulls are emitted instead of being filtered out, so collectors also see when a prediction is
     * loading or has failed.
     */
    override fun getPrediction(): Flow<FlightsPredictionState?> =
        predictionManager.getPrediction()
            .asFlow()
            .map { value ->
                when (value) {
                    is Loading -> null
                    is Failure -> null
                    is Success -> {
                        val params = value.params
                        // The first argument is true when the prediction has a watch. The return
                        // date is set only for round trips, and a one-way search passes null.
                        FlightsPredictionState(
                            value.data.watch != null,
                            value.data.homesCrossSell,
                            params.route.destination.code,
                            params.route.destination.regionType,
                            params.passengers.adults,
                            params.passengers.children,
                            params.travelDates.departure,
                            (params.travelDates as? TravelDates.RoundTrip)?.`return`
                        )
                    }
                }
            }

}
