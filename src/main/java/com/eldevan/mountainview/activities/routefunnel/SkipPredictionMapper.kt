/*
 * Maps an untyped prediction result to a skip flag: true only for NotAvailable, false for any
 * other response.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.api.prediction.PredictionResponse
import com.eldevan.mountainview.flight.search.RouteReportCoordinator

internal object SkipPredictionMapper : (Any) -> RouteReportCoordinator.SkipPrediction {
    /**
     * Input that is not a PredictionResponse throws ClassCastException.
     */
    override fun invoke(it: Any): RouteReportCoordinator.SkipPrediction =
        RouteReportCoordinator.SkipPrediction((it as PredictionResponse) is PredictionResponse.NotAvailable)
}
