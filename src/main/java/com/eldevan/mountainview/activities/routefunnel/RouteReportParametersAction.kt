/*
 * Opens the trip forecast through the activity's coordinator, but only when the funnel context has
 * route report parameters and they yield valid forecast parameters; otherwise nothing happens.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.mountainview.utils.Option

class RouteReportParametersAction(val activity: RouteReportActivity) : () -> Unit {
    override fun invoke() {
        activity.coordinator.value.searchFunnelContext.routeReportParametersOpt.flatMap {
            Option.of(it.tripForecastParametersIfValid)
        }.foreach { parameters ->
            activity.coordinator.value.openTripForecast(parameters)
        }
    }
}
