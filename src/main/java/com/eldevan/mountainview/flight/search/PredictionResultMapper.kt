/*
 * Maps a Unit input to RouteReportCoordinator's prediction result, ignoring the argument.
 */
package com.eldevan.mountainview.flight.search

internal object PredictionResultMapper : (Unit) -> RouteReportCoordinator.Result {
    override fun invoke(it: Unit): RouteReportCoordinator.Result = RouteReportCoordinator.Result.PredictionResult
}
