/*
 * Handles a failed prediction load by logging it as a warning, running the failure callback, then
 * returning an empty stream that completes without a value.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.api.prediction.PredictionResponse
import rx.Observable

internal class TripsAndForecastErrorHandler(
    private val manager: ShouldSkipPredictionManagerLegacyImpl,
    private val onFailure: Runnable
) : (Throwable) -> Observable<PredictionResponse> {

    override fun invoke(throwable: Throwable): Observable<PredictionResponse> {
        manager.logger.w(Exception("Error loading the prediction", throwable))
        onFailure.run()
        return Observable.empty()
    }
}
