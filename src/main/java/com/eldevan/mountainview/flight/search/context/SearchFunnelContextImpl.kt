/*
 * Holds the flight search funnel's selections and publishes them to observers: route, travel
 * dates, trip filter, travelers, deal id, opaque deal context and multi-city legs. Each
 * single-value selection lives in a private stored field and, once created, inside a
 * RouteReportParameters value held by a BehaviorSubject; getters prefer the subject's value and
 * fall back to the stored field. Setters write the stored field and emit a modified copy of the
 * subject's value if one exists. The route, trip filter, dates and traveler setters also create
 * the first value when none exists. Route, dates, travelers and multi-city legs are also passed to
 * the user selection provider.
 */
package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.models.RouteReportParameters
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.launch.singlePageLaunch.manager.search.FlightUserSelectionProvider
import com.eldevan.mountainview.flight.search.CalendarActivityContext
import com.eldevan.mountainview.flight.search.SelectFiltersActivityContext
import com.eldevan.mountainview.utils.Option
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.YearMonth

class SearchFunnelContextImpl(
    private val ngsSettingsProvider: NGSSettingsProvider,
    private val userSelectionProvider: FlightUserSelectionProvider,
    private val isOneWayFromFunnel: Boolean?,
) : SearchFunnelContext,
    TravelersCountManager,
    CalendarActivityContext,
    SelectFiltersActivityContext {

    /**
     * Fallbacks read by the getters only while the subject is still empty; setters keep updating
     * them afterwards as well.
     */
    private var storedRoute: Route? = null
    private var storedTravelDates: TravelDates? = null
    private var storedTripFilter: TripFilter = TripFilter(null, null)
    private var storedSelectedDealId: String? = null
    private var storedOpaqueDealContext: String? = null

    override var startMonth: YearMonth? = null
    override var startingPoint: SearchFunnelContext.StartingPoint = SearchFunnelContext.StartingPoint.Unknown

    override var trackingContext: Trackable = trackable { this }

    override fun setTrackingContext(trackable: DefaultTrackable) {
        trackingContext = trackable
    }

    /**
     * Starts with a default count, so the non-null assertion in selectedTravelers always holds.
     */
    private val travelersSubject =
        BehaviorSubject.createDefault<TravelersCount>(TravelersCount())

    /**
     * Created with no value; its first value comes from buildReportParametersIfNeeded.
     */
    override val routeReportParametersSubject: BehaviorSubject<RouteReportParameters> = BehaviorSubject.create<RouteReportParameters>()
    override val routeReportParameters: Observable<RouteReportParameters> = routeReportParametersSubject

    override var route: Route?
        get() = routeReportParametersSubject.value?.route ?: storedRoute
        set(value) {
            // Setting null clears only this field; if the subject already has a value, its route
            // is kept and the getter keeps returning it.
            storedRoute = value
            if (value != null) {
                userSelectionProvider.setRoute(value)
                // The copy is re-emitted so subscribers see the new route in the shared
                // parameters.
                routeReportParametersSubject.value?.copy(route = value)?.let(routeReportParametersSubject::onNext)
            }

            buildReportParametersIfNeeded()
        }

    override val routeReportParametersOpt: Option<RouteReportParameters>
        get() = Option.of(routeReportParametersSubject.value)

    /**
     * Unlike the route, dates, filter and traveler setters, this setter does not create the
     * subject's first value; an id set earlier is carried into it later through
     * storedSelectedDealId.
     */
    override var selectedDealId: String?
        get() = routeReportParametersSubject.value?.selectedDealId ?: storedSelectedDealId
        set(value) {
            storedSelectedDealId = value
            routeReportParametersSubject.value?.copy(selectedDealId = value)?.let(routeReportParametersSubject::onNext)
        }

    override var opaqueDealContext: String?
        get() = routeReportParametersSubject.value?.opaqueDealContext ?: storedOpaqueDealContext
        set(value) {
            storedOpaqueDealContext = value
            routeReportParametersSubject.value?.copy(opaqueDealContext = value)?.let(routeReportParametersSubject::onNext)
        }

    override var tripFilter: TripFilter
        get() = routeReportParametersSubject.value?.tripFilter ?: storedTripFilter
        set(value) {
            storedTripFilter = value
            routeReportParametersSubject.value?.copy(tripFilter = value)?.let(routeReportParametersSubject::onNext)
            buildReportParametersIfNeeded()
        }

    override var travelDates: TravelDates?
        get() = routeReportParametersSubject.value?.travelDates ?: storedTravelDates
        set(value) {
            storedTravelDates = value
            if (value != null) {
                userSelectionProvider.setTravelDates(value)
            }
            // Null is copied through here, so clearTravelDates also removes the dates from the
            // published parameters.
            routeReportParametersSubject.value?.copy(travelDates = value)?.let(routeReportParametersSubject::onNext)
            buildReportParametersIfNeeded()
        }

    override var selectedTravelers: TravelersCount
        get() = travelersSubject.value!!
        set(value) {
            setTravelers(value)
        }

    override val travelers: Observable<TravelersCount>
        get() = travelersSubject

    /**
     * Legs are kept apart from the report parameters and replaced as a whole list on every change.
     */
    private val multiCityRoutes = MutableStateFlow(MultiCityRoute.startingEntries())

    val travelersObservable: Observable<TravelersCount>
        get() = travelersSubject

    /**
     * The provider is told first, then the travelers stream, then the shared parameters, and the
     * first parameters value is created last if still missing.
     */
    override fun setTravelers(travelersCount: TravelersCount) {
        userSelectionProvider.setPassengers(travelersCount)
        travelersSubject.onNext(travelersCount)
        routeReportParametersSubject.value?.copy(multiPaxSelectedTravelers = travelersCount)
            ?.let(routeReportParametersSubject::onNext)
        buildReportParametersIfNeeded()
    }

    /**
     * Emits at most once: it runs only while the subject is empty, and there the getters return
     * the stored fields, so the first value collects everything set so far.
     */
    private fun buildReportParametersIfNeeded() {
        if (routeReportParametersSubject.value == null) {
            routeReportParametersSubject.onNext(
                RouteReportParameters(
                    travelDates = travelDates,
                    tripFilter = tripFilter,
                    route = route,
                    multiPaxSelectedTravelers = selectedTravelers,
                    selectedDealId = storedSelectedDealId,
                    opaqueDealContext = storedOpaqueDealContext
                )
            )
        }
    }

    /**
     * Example: OneWay dates give true and any other dates give false; with no dates the funnel
     * flag decides, and if that is null the settings preference does.
     */
    override val isOneWay: Boolean
        get() = travelDates?.let { it is TravelDates.OneWay } ?: isOneWayFromFunnel ?: ngsSettingsProvider.preferOneWayTrip

    override fun clearTravelDates() {
        travelDates = null
    }

    /**
     * Replaces the legs without telling the user selection provider.
     */
    override fun overrideMultiCityTrip(trip: List<MultiCityRoute>) {
        multiCityRoutes.value = trip
    }

    override fun updateMultiCityRouteAt(index: Int, route: Route, originString: String, destinationString: String) {
        // An index past the last leg is ignored.
        if (index >= multiCityRoutes.value.size) return

        val mRoutes: MutableList<MultiCityRoute> = multiCityRoutes.value.toMutableList()
        val leg = mRoutes[index].run {
            copy(origin = route.origin, originString = originString, destination = route.destination, destinationString = destinationString)
        }

        // A following leg without an origin starts where this leg now ends
        var nextLeg = mRoutes.getOrNull(index + 1)
                ?.takeIf { it.origin == null }
                ?.let {
                    // Example: with legs A→B and (no origin)→C, updating leg 0 to A→D turns leg 1
                    // into D→C.
                    it.copy(
                        origin = route.destination,
                        originString = destinationString
                    )
                }

        mRoutes[index] = leg
        // Each changed leg is sent to the provider separately, the filled-in next leg included.
        userSelectionProvider.updateMultiCityRouteAt(index, leg)

        nextLeg?.let {
            val nextLegIndex = index + 1
            mRoutes[nextLegIndex] = it
            userSelectionProvider.updateMultiCityRouteAt(nextLegIndex, it)
        }

        // A new list is assigned, so the StateFlow sees a changed value and emits it.
        multiCityRoutes.value = mRoutes
    }

    override fun updateMultiCityTravelDatesAt(index: Int, travelDates: TravelDates) {
        if (index >= multiCityRoutes.value.size) return

        val mRoutes: MutableList<MultiCityRoute> = multiCityRoutes.value.toMutableList()
        val leg = mRoutes[index]
            .run {
                // Only the departure date is kept; any return date in travelDates is dropped.
                copy(date = travelDates.departure)
            }

        mRoutes[index] = leg
        multiCityRoutes.value = mRoutes

        userSelectionProvider.updateMultiCityRouteAt(index, leg)
    }

}
