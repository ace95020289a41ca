/*
 * Handles the route report step of a rebooking search by passing each request to
 * SearchFlightsNavigator. A finished route report starts the rebooking funnel. Dates and filters
 * open the navigator's selection screens.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.flight.search.context.RebookingSearchFunnelContextImpl
import com.eldevan.mountainview.models.calendar.ApiMonth
import com.eldevan.mountainview.utils.ActivityResult

internal class RebookingRouteReportCoordinator(
    private val navigator: SearchFlightsNavigator,
    override val searchFunnelContext: RebookingSearchFunnelContextImpl,
    private val airEntryTracker: SearchAirEntryTracker,
) : RouteReportCoordinator {
    /**
     * The navigator alone decides whether the activity result is a prediction result or a date
     * selection result.
     */
    override fun handleRouteReportActivityResult(activityResult: ActivityResult): RouteReportCoordinator.Result {
        return navigator.handleRouteReportActivityResult(activityResult)
    }

    /**
     * The navigator call takes no arguments, so the skip-prediction value does not change where
     * this goes.
     */
    override fun onRouteReportComplete(skipPrediction: RouteReportCoordinator.SkipPrediction) {
        navigator.startRebookingFunnel()
    }

    override fun selectDates(monthToGoTo: ApiMonth) {
        navigator.openSelectDates(monthToGoTo)
    }

    override fun selectFilter() {
        navigator.openSelectTripFilters()
    }
}
