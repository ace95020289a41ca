/*
 * Turns the choices made on the air search screens into updates of a shared SearchFunnelContext,
 * then into calls on one of three navigators. These screens cover route, dates, travelers,
 * filters, multi-city legs and shared itineraries. The companion object resolves the coordinator
 * and the context from a Koin scope keyed by a context id, so every caller using the same id reads
 * and writes the same funnel state. The warmUp functions seed that state before any screen opens.
 * Handlers usually record state first, then send a tracking event, then navigate; the exposed
 * homescreen starting point often just closes the current screen instead of moving the funnel
 * forward.
 */
package com.eldevan.mountainview.flight.search

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.Route
import com.eldevan.air.api.data.getStringFormat
import com.eldevan.mountainview.air.api.toTravelDates
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManager
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.models.ShareItineraryContext
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.mountainview.flight.search.AirEntryTracker.AirEntryType
import com.eldevan.mountainview.flight.search.AirEntryTracker.Screen
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext.StartingPoint
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext.StartingPoint.Funnel
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.mountainview.koin.SearchQualifiers
import com.eldevan.mountainview.models.calendar.ApiMonth
import com.eldevan.mountainview.multipax.MultiPaxEditTravelersCoordinator
import com.eldevan.mountainview.utils.ActivityResult
import com.eldevan.mountainview.utils.Option
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable
import org.joda.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

/**
 * Implements nine coordinator interfaces so one object can serve each screen of the search flow.
 * Apart from its constructor collaborators it keeps no fields; every choice it records is written
 * into searchFunnelContext.
 */
class SearchFlightsCoordinator(
    val navigator: SearchFlightsNavigator,
    val navigatorV2: SearchFlightsNavigatorV2,
    val shareNavigator: AirShareNavigator,
    override val searchFunnelContext: SearchFunnelContext,
    val travelDatesToFlightFilterSyncManager: TravelDatesToFlightFilterSyncManager,
    val tracker: SearchAirEntryTracker
) : AirLocationSearchCoordinator,
    AirLocationMultiCitySearchCoordinator,
    MultiPaxEditTravelersCoordinator,
    CalendarCoordinator,
    RouteReportCoordinator,
    ChangeableTripTypeCoordinator,
    SelectFiltersCoordinator,
    MultiCitySearchCoordinator,
    AirLocationShareItineraryCoordinator {

    /**
     * The chosen filter replaces any earlier one in the shared context before the filter screen is
     * closed.
     */
    override fun onFiltersSelected(tripFilter: TripFilter) {
        searchFunnelContext.tripFilter = tripFilter
        navigator.close()
    }

    /**
     * Result handling is delegated as is, and the navigator's result is returned unchanged.
     */
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    override fun handleRouteReportActivityResult(activityResult: ActivityResult) =
        navigator.handleRouteReportActivityResult(activityResult)

    override fun onTravelersCountSelected(travelersCount: TravelersCount) {
        // Nothing to do: this coordinator does not react to a travelers count change
    }

    /**
     * Example: the context is round-trip, oneWay is true and travelDates is empty, so the context
     * dates become null. If oneWay already matches the context, the given dates are ignored. This
     * method never writes isOneWay itself.
     */
    override fun changeTripType(oneWay: Boolean, travelDates: Option<TravelDates>) {
        // Only take over the given dates when the trip type actually changes
        if (searchFunnelContext.isOneWay != oneWay) {
            searchFunnelContext.travelDates = travelDates.orNull
        }
    }

    override fun showTravelersCountSelection() {
        navigator.openTravelersSelection()
    }

    /**
     * The route is stored first because both branches below read it back, one directly and one
     * through AirEntryType.from.
     */
    override fun routeSelected(route: Route) {
        searchFunnelContext.route = route
        when (searchFunnelContext.startingPoint) {
            StartingPoint.ExposedHomescreenSearch -> {
                // The date picker opens only when no dates are stored yet. The close on the next
                // line runs either way, so the picker opens and the location screen closes.
                if (searchFunnelContext.travelDates == null) {
                    navigatorV2.openDatePicker(
                        if (searchFunnelContext.isOneWay) TripType.OneWay else TripType.RoundTrip
                    )
                }
                navigator.close()
            }
            else -> {
                // No dates have been chosen at this point, so the entry type is built with null
                // travel dates and tagged as the CALENDAR screen.
                tracker.trackAirEntry(
                    startingPoint = searchFunnelContext.startingPoint,
                    screen = Screen.CALENDAR,
                    type = AirEntryType.from(searchFunnelContext.selectedTravelers, searchFunnelContext.tripFilter, searchFunnelContext.route, null),
                    eventTrackingInfo = searchFunnelContext.trackingContext
                )
                // The route report opens before the location screen is closed.
                navigator.openRouteReport()
                navigator.close()
            }
        }
    }

    override fun routeSelectionCompleted(route: Route, travelDates: TravelDates) {
        // Both the route and the dates are written before tracking, so the PREDICTION event
        // describes the full search. The funnel then starts without skipping prediction.
        searchFunnelContext.run {
            this.route = route
            this.travelDates = travelDates
            tracker.trackAirEntry(
                startingPoint = startingPoint,
                screen = Screen.PREDICTION,
                type = AirEntryType.from(selectedTravelers, tripFilter, this.route, this.travelDates),
                eventTrackingInfo = trackingContext
            )
            navigator.startShoppingFunnel(
                RouteReportCoordinator.SkipPrediction(false)
            )
        }
    }

    override fun onDatesSelected(travelDates: TravelDates, pushSource: String?) {
        searchFunnelContext.run {
            // The outbound filter is re-synced only when earlier dates exist; on a first selection
            // the old value is null and only the assignment below runs. The old dates must be read
            // before the assignment overwrites them.
            this.travelDates?.let {
                travelDatesToFlightFilterSyncManager.updateOutboundFilterForNewTravelDates(
                    oldTravelDates = it,
                    newTravelDates = travelDates
                )
            }
            this.travelDates = travelDates
        }
        navigator.close()
    }

    /**
     * Keeps the same filter sync and date ordering as onDatesSelected. Only the exposed homescreen
     * closes its screen; other starting points go back to search with the dates and pushSource.
     */
    override fun onReturnWithDatesSelected(travelDates: TravelDates, pushSource: String?) {
        searchFunnelContext.run {
            this.travelDates?.let {
                travelDatesToFlightFilterSyncManager.updateOutboundFilterForNewTravelDates(
                    oldTravelDates = it,
                    newTravelDates = travelDates
                )
            }
            this.travelDates = travelDates
            when(startingPoint) {
                StartingPoint.ExposedHomescreenSearch -> navigator.close()
                else -> navigatorV2.returnToSearch(travelDates, pushSource)
            }
        }
    }

    /**
     * This single-argument overload uses the original navigator. The overload below uses
     * navigatorV2.
     */
    override fun selectDates(monthToGoTo: ApiMonth) {
        navigator.openSelectDates(monthToGoTo)
    }

    override fun selectDates(
        monthToGoTo: ApiMonth,
        route: SearchRoute?,
        startingDate: LocalDate,
        oneWay: Boolean,
        preSelectedTripType: TripType?
    ) {
        // Every argument is passed through unchanged, oneWay goes in as flexSearch, and
        // isDatePickerRevamp is always true.
        navigatorV2.openSelectDates(
            month = monthToGoTo,
            searchRoute = route,
            date = startingDate,
            flexSearch = oneWay,
            tripType = preSelectedTripType,
            isDatePickerRevamp = true
        )
    }

    override fun selectFilter() {
        navigator.openSelectTripFilters()
    }

    @Suppress("EXPOSED_PARAMETER_TYPE")
    override fun onRouteReportComplete(skipPrediction: RouteReportCoordinator.SkipPrediction) {
        // The skip-prediction choice made by the route report is forwarded without change.
        navigator.startShoppingFunnel(skipPrediction)
    }

    override fun recentSearchSelected(
        activity: AppCompatActivity,
        route: Route,
        travelDates: TravelDates,
        travelersCount: TravelersCount
    ) {
        // Route, dates and travelers are written together, so the recent search fully replaces the
        // current funnel state.
        searchFunnelContext.apply {
            this.route = route
            this.travelDates = travelDates
            this.selectedTravelers = travelersCount
        }
        if (searchFunnelContext.startingPoint == StartingPoint.ExposedHomescreenSearch) {
            // From the exposed homescreen no tracking runs and the funnel does not start; the
            // screen just closes.
            navigator.close()
        } else {
            tracker.trackAirEntry(
                startingPoint = searchFunnelContext.startingPoint,
                screen = Screen.PREDICTION,
                type = AirEntryType.from(searchFunnelContext.selectedTravelers, searchFunnelContext.tripFilter, searchFunnelContext.route, searchFunnelContext.travelDates),
                eventTrackingInfo = searchFunnelContext.trackingContext
            )
            navigator.startShoppingFunnel(
                RouteReportCoordinator.SkipPrediction(false)
            )
        }
    }

    /**
     * The given route, null included, overwrites the stored one before the picker opens.
     */
    override fun showDatePickerForRoute(route: Route?, tripType: TripType?) {
        searchFunnelContext.route = route
        navigatorV2.openDatePicker(
            tripType = tripType
        )
    }

    /**
     * The companion is a KoinComponent, which gives it getKoin() for the scope lookups below.
     */
    companion object : KoinComponent {
        /**
         * Calls with the same id share one scope and so one SearchFunnelContext. The context is
         * configured before the coordinator is resolved. Null travelers or a null filter leave the
         * values already in the context.
         */
        fun getCoordinator(
            id: String,
            activity: FragmentActivity,
            startingPoint: StartingPoint,
            trackingContext: DefaultTrackable,
            selectedTravelers: TravelersCount?,
            tripFilter: TripFilter?
        ): SearchFlightsCoordinator {
            val scope = getKoin().getOrCreateScope(
                scopeId = id,
                qualifier = AirScopes.searchFlights
            )

            scope.get<SearchFunnelContext>().apply {
                this.startingPoint = startingPoint
                setTrackingContext(trackingContext)
                selectedTravelers?.let { this.selectedTravelers = it }
                tripFilter?.let { this.tripFilter = it }
            }

            // The activity is passed as the injection parameter used to build the coordinator.
            return scope.get(parameters = { parametersOf(activity) })
        }

        /**
         * An existing scope for contextId is reused, and only a newly created scope gets the
         * tracking context. Example: warmUp("abc", …, A) and then getFromExposedSearch(…, "abc",
         * B) keeps tracking context A.
         */
        fun getFromExposedSearch(
            activity: AppCompatActivity,
            contextId: String,
            trackingContext: Map<String, String>?,
            multiCityTrip: List<MultiCityRoute>? = null,
            selectedTravelers: TravelersCount? = null
        ): SearchFlightsCoordinator =
            (getKoin().getScopeOrNull(contextId) ?: getKoin().getOrCreateScope(
                scopeId = contextId,
                qualifier = AirScopes.searchFlights
            ).also {
                it.get<SearchFunnelContext>().apply {
                    setTrackingContext(trackable { putAll(trackingContext ?: emptyMap()) })
                }
            }).let { scope ->
                scope.get<SearchFunnelContext>().apply {
                    // The starting point is always forced to the exposed homescreen, whatever a
                    // warm-up stored earlier.
                    startingPoint = StartingPoint.ExposedHomescreenSearch
                    multiCityTrip?.let { overrideMultiCityTrip(it) }
                    selectedTravelers?.let { this.selectedTravelers = it }
                }
                scope.get(parameters = { parametersOf(activity) })
            }

        /**
         * Sets up the coordinator with no travelers or filter override, then opens location search
         * with the optional default trip type.
         */
        fun startAirSearch(
            id: String,
            activity: FragmentActivity,
            startingPoint: StartingPoint,
            trackingContext: DefaultTrackable,
            tripTypeDefault: TripType? = null
        ) = getCoordinator(
            id = id,
            activity = activity,
            startingPoint = startingPoint,
            trackingContext = trackingContext,
            selectedTravelers = null,
            tripFilter = null
        ).navigator.openAirLocationSearch(tripTypeDefault)

        /**
         * The tracking context is replaced on each call. A null map becomes an empty trackable, so
         * the stored tracking context is never null here.
         */
        fun warmUp(
            contextId: String,
            startingPoint: StartingPoint,
            trackingContext: Map<String, String>?
        ) {
            getKoin()
                .getOrCreateScope(contextId, AirScopes.searchFlights)
                .get<SearchFunnelContext>()
                .apply {
                    this.startingPoint = startingPoint
                    setTrackingContext(trackable { putAll(trackingContext ?: emptyMap()) })
                }
        }

        /**
         * Seeds the scope for a known route and filter, and sends a CALENDAR entry event straight
         * away. That event is built from a default TravelersCount() and null dates, not from
         * selectedTravelers.
         */
        fun warmUp(
            activity: Activity,
            startingPoint: Funnel,
            contextId: String,
            route: Route,
            filter: TripFilter,
            warmUpDate: WarmUpDate?,
            isOneWay: Boolean?,
            trackingContext: Map<String, String>?,
            selectedTravelers: TravelersCount?,
            opaqueDealContext: String? = null
        ) {
            val scope = getKoin().getOrCreateScope(
                scopeId = contextId,
                qualifier = AirScopes.searchFlights
            )

            // The tracker is resolved with the activity as parameter 0.
            val tracker = scope.get<SearchAirEntryTracker>(parameters = {
                parametersOf(
                    activity
                )
            })

            // Unlike the other warmUp, a null map here gives a null trackable instead of an empty
            // one.
            val trackable = trackingContext?.let { context ->
                trackable { putAll(context) }
            }

            // With WarmUpDate.TravelDates, startMonth ends up null and its value becomes the
            // dates. With WarmUpDate.StartMonth the reverse holds. With null both stay null.
            val travelDates = (warmUpDate as? WarmUpDate.TravelDates)
            val startMonth = when{
                (warmUpDate != null && warmUpDate is WarmUpDate.StartMonth) -> (warmUpDate as WarmUpDate.StartMonth).value
                else -> null
            }

            tracker.trackAirEntry(
                startingPoint = startingPoint,
                screen = Screen.CALENDAR,
                type = AirEntryType.from(TravelersCount(), filter, route, null),
                eventTrackingInfo = trackable
            )

            // The one-way flag is declared in the scope only when it is non-null; otherwise
            // nothing is declared here.
            isOneWay?.let { isOneway ->
                scope.declare(
                    qualifier = SearchQualifiers.oneWayQualifier,
                    instance = isOneway
                )
            }

            // Each field here is overwritten, including with null, so dates, start month and deal
            // context from an earlier warm-up do not carry over.
            scope.get<SearchFunnelContext>().apply {
                this.route = route
                this.tripFilter = filter
                // The warm-up's travel dates are taken when given; otherwise dates stay empty and
                // only the start month carries over.
                this.travelDates = travelDates?.value
                this.startingPoint = startingPoint
                this.startMonth = startMonth
                this.opaqueDealContext = opaqueDealContext
            }

            // Travelers go through TravelersCountManager rather than the context field; a null
            // value leaves the current travelers as they are.
            val travelersCountManager = scope.get<TravelersCountManager>()
            if(selectedTravelers != null){
                travelersCountManager.setTravelers(selectedTravelers)
            }

        }

    }

    override fun multiCityRouteSelected(routes: List<MultiCityRoute>) {
        continueWithShop(routes)
    }

    /**
     * requestCode is used as the leg position. The context is updated with the leg's route and
     * names before the picker opens.
     */
    override fun showMultiCityDatePicker(requestCode: Int, route: SearchRoute, startingDate: LocalDate) {
        searchFunnelContext.updateMultiCityRouteAt(requestCode, route.toRoute(), route.originString, route.destinationString)
        navigatorV2.openMultiCityDatePicker(requestCode, route, startingDate)
    }

    /**
     * Multi-city searches always drop any trip filter. The reset happens before tracking, so the
     * event reports the empty filter.
     */
    fun continueWithShop(routes: List<MultiCityRoute>) {
        searchFunnelContext.tripFilter = TripFilter(null, null)

        // Legs that toRouteDated maps to null are left out of the tracked routes only; the
        // navigator still receives every leg.
        tracker.trackAirEntry(
            startingPoint = searchFunnelContext.startingPoint,
            screen = Screen.FLIGHT_LIST,
            type = AirEntryType.MC(
                travelers = searchFunnelContext.selectedTravelers,
                startingTripFilter = searchFunnelContext.tripFilter,
                routes = routes.mapNotNull(MultiCityRoute::toRouteDated)
            ),
            eventTrackingInfo = searchFunnelContext.trackingContext
        )

        navigator.openMultiCityRoutes(routes, searchFunnelContext.selectedTravelers, searchFunnelContext.startingPoint)
    }

    override fun onReturnWithMultiCityDatesSelected(travelDates: TravelDates, route: SearchRoute) {
        // For one-way dates the departure is copied into the route as epoch milliseconds. Any
        // other TravelDates type leaves the route as it was.
        val updatedRoute = when(travelDates) {
            is TravelDates.OneWay -> route.copy(travelDate = travelDates.departure.toDate().time)
            else -> route
        }
        // The leg's own index decides which multi-city entry receives the dates.
        val requestCode = route.index
        searchFunnelContext.updateMultiCityTravelDatesAt(requestCode, travelDates)
        when(searchFunnelContext.startingPoint) {
            StartingPoint.ExposedHomescreenSearch -> navigator.close()
            else -> navigatorV2.returnToMultiCitySearch(updatedRoute)
        }
    }

    /**
     * Forwards the optional request code, the route and the starting date unchanged.
     */
    override fun showFlightPicker(requestCode: Int?, route: SearchRoute, startingDate: LocalDate) {
        navigatorV2.openFlightsPicker(requestCode, route, startingDate)
    }

    /**
     * Opens the share loader through the share navigator.
     */
    override fun showItineraryShareLoader(shareItineraryContext: ShareItineraryContext) {
        shareNavigator.openShareConfirmItineraryLoader(shareItineraryContext)
    }

    override fun showSharedItineraryConfirmation(shareContext: ShareItineraryContext, sharedTrip: Trip, sharedSolutions: Solutions) {
        // The shop scope the confirmation opens in is seeded from this context: the shared trip's route and dates.
        with(shareContext.alertKey.grouping) {
            // A place's name falls back to its region code when the shared context has no name.
            fun place(id: com.eldevan.api.data.Region.Id, name: String?) = com.eldevan.air.models.Place(id.regionType.getStringFormat(), id.code, name ?: id.code)
            // Only empty fields are filled: a route or dates already in the context take priority
            // over the shared itinerary's.
            searchFunnelContext.route = searchFunnelContext.route ?: Route(place(route.origin, shareContext.origin), place(route.destination, shareContext.destination))
            searchFunnelContext.travelDates = searchFunnelContext.travelDates ?: toTravelDates()
        }
        navigatorV2.showConfirmItineraryFromShare(shareContext, sharedTrip, sharedSolutions)
    }
}
