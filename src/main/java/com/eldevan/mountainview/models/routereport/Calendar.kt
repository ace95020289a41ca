/*
 * Starts a flight search warm-up for a route under a fresh random context id, then returns an
 * intent for the route report screen that carries that id.
 */
package com.eldevan.mountainview.models.routereport

import android.app.Activity
import android.content.Intent

import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.toTripFilter
import com.eldevan.air.models.Route
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.WarmUpDate
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext

import java.util.UUID

internal fun getFunnelIntent(
    context: Activity,
    route: Route,
    source: FunnelSource,
    tripFilter: TripFilter,
    tripType: Funnel.TripType,
    warmUpDate: WarmUpDate? = null,
    trackingContext: Map<String, String>? = null
): Intent {
    // A new id per call ties this warm-up to the intent built below, since the same string goes
    // into both.
    val contextId = UUID.randomUUID().toString()
    SearchFlightsCoordinator.warmUp(
        activity = context,
        startingPoint = SearchFunnelContext.StartingPoint.Funnel(source = source),
        contextId = contextId,
        route = route,
        filter = tripFilter.toTripFilter(),
        warmUpDate = warmUpDate,
        isOneWay = (tripType == Funnel.TripType.ONE_WAY),
        trackingContext = trackingContext,
        selectedTravelers = null
    )
    // The warm-up has already started by this point, even if the caller never launches the intent.
    return RouteReportActivity.intent(context)
        .putExtra("contextIdKey", contextId)
}
