/*
 * Casts the incoming Rx value to AlertsData and returns its matching result for the given OWRT
 * route.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.mountainview.models.alert.AlertsData
import rx.functions.Func1

internal class OwrtRouteMatchFunc(private val tracker: FlightListTracker, private val route: FlightListTracker.RouteTrackable.OWRTRoute) : Func1<Any, Any> {
    override fun call(data: Any): Any {
        // travelDates and tripFilter are read from the tracker at each call, not captured when the
        // object is built.
        return (data as AlertsData).matching(tracker.travelDates, route.value, tracker.tripFilter)
    }
}
