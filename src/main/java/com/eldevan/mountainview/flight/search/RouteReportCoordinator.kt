/*
 * Declares the route report coordinator steps: finishing the report, reading its activity result,
 * and opening date or filter selection.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.models.calendar.ApiMonth
import com.eldevan.mountainview.utils.ActivityResult

internal interface RouteReportCoordinator : SearchCoordinator {
    fun onRouteReportComplete(skipPrediction: SkipPrediction)

    fun handleRouteReportActivityResult(activityResult: ActivityResult): Result

    fun selectDates(monthToGoTo: ApiMonth)

    fun selectFilter()

    /**
     * A route report activity result is either a prediction or a date selection.
     */
    sealed class Result {
        object PredictionResult : Result()

        object SelectDatesResult : Result()
    }

    /**
     * Wraps the skip flag so it can be passed through navigator calls such as startShoppingFunnel.
     */
    data class SkipPrediction(val shouldSkip: Boolean)
}
