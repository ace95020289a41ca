/*
 * Declares the mutable state a flight search session shares: where the search started, travelers,
 * route, filters, dates, deal data and multi-city legs. Route report parameters are exposed as an
 * Observable stream, as an Option snapshot and as the BehaviorSubject itself, which keeps its
 * latest value for new subscribers. Decorators can read that subject's current value directly.
 */
package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.models.RouteReportParameters
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.utils.Option
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import org.joda.time.YearMonth

/**
 * Shared internal state for a flight search session.
 */
interface SearchFunnelContext {

    /**
     * Records how the session was entered; only Funnel carries data, its funnel source, while the
     * other cases are singletons.
     */
    sealed class StartingPoint {
        data class Funnel(val source: FunnelSource) : StartingPoint()
        object PastTripsNative : StartingPoint()
        object HomescreenSearch : StartingPoint()
        object ExposedHomescreenSearch : StartingPoint()
        object SelfServeChange : StartingPoint()
        object Unknown : StartingPoint()
    }

    var startingPoint: StartingPoint
    var startMonth: YearMonth?

    var selectedTravelers: TravelersCount
    var route: Route?
    var opaqueDealContext: String?
    var tripFilter: TripFilter
    var travelDates: TravelDates?
    var selectedDealId: String?

    /** Whether the searched trip is one-way. */
    val isOneWay: Boolean

    val trackingContext: Trackable
    val routeReportParameters: Observable<RouteReportParameters>
    val routeReportParametersOpt: Option<RouteReportParameters>
    val routeReportParametersSubject: BehaviorSubject<RouteReportParameters>

    /** Replaces every multi-city leg with the given trip. */
    fun overrideMultiCityTrip(trip: List<MultiCityRoute>)

    /**
     * The index selects the multi-city leg to update, and the route arrives with its origin and
     * destination display strings.
     */
    fun updateMultiCityRouteAt(index: Int, route: Route, originString: String, destinationString: String)
    fun updateMultiCityTravelDatesAt(index: Int, travelDates: TravelDates)
    fun setTrackingContext(trackable: DefaultTrackable)
}
