/*
 * Turns any prediction error into a failed Maybe carrying a PredictionFailedException. The
 * exception names the search parameters and keeps the original throwable as its cause.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.PredictionResponse
import com.eldevan.air.models.FlightSearchParams
import io.reactivex.Maybe

internal class PredictionFailureLambda(val flightSearchParams: FlightSearchParams) :
        Function1<Throwable, Maybe<PredictionResponse>> {

    /**
     * This never recovers: the returned Maybe always signals an error and emits no value.
     */
    override fun invoke(thr: Throwable): Maybe<PredictionResponse> =
            Maybe.error<PredictionResponse>(
                    PredictionAPI.PredictionFailedException("Failed to obtain prediction for '$flightSearchParams'", thr)
            )
}
