/*
 * Maps a Unit input to RouteReportCoordinator's select-dates result; the argument is ignored.
 */
package com.eldevan.mountainview.flight.search

internal object SelectDatesResultMapper : (Unit) -> RouteReportCoordinator.Result {
    override fun invoke(it: Unit): RouteReportCoordinator.Result = RouteReportCoordinator.Result.SelectDatesResult
}
