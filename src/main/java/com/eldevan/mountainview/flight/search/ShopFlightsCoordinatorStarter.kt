/*
 * Starts the flight-shopping funnel from a watch, a frozen price or a generic funnel entry. Every
 * entry first calls warmUp, which creates a new Koin scope. It seeds that scope with the initial
 * search params, a filters provider, the starting point and a ShopFunnelContextImpl. The entries
 * then resolve collaborators from the returned scope, passing the activity as a Koin parameter, so
 * warmUp must run first. The watch and frozen-price paths record the entry and then navigate,
 * while warmUpWith only records the entry and hands the scope back to its caller.
 */
package com.eldevan.mountainview.flight.search

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.mountainview.air.search.filters.FlightFiltersProviderImpl
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.flight.search.context.declareStartingPoint
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.mountainview.koin.ShopQualifiers
import com.eldevan.tracking.event.trackable
import java.util.UUID
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

object ShopFlightsCoordinatorStarter : KoinComponent {

    @JvmStatic
    fun startFromWatch(
        activity: AppCompatActivity,
        watch: Watch
    ) {
        // The watch id becomes the starting point that is declared into the scope and passed to
        // the tracker.
        val startingPoint = StartingPoint.Watch(watchId = watch.id)

        val scope = warmUp(
            startingPoint = startingPoint,
            flightSearchParams = FlightSearchParams(
                tripFilter = watch.tripFilter,
                route = watch.route,
                travelDates = watch.travelDates,
                passengers = watch.travelersCount
            )
        )

        // The entry is tracked with no extra trackable context, unlike the frozen-price and
        // warmUpWith paths.
        scope.get<ShopAirEntryTracker> { parametersOf(activity) }.trackAirEntry(
            startingPoint = startingPoint,
            endingPoint = AirEntryTracker.Screen.PREDICTION,
            type = AirEntryTracker.AirEntryType.RoundTripOneWay(
                route = watch.route,
                travelDates = watch.travelDates,
                travelers = watch.travelersCount,
                startingTripFilter = watch.tripFilter,
            ),
            trackableContext = null
        )
        scope.get<SearchFlightsNavigator> { parametersOf(activity) }.openPredictionActivity()
    }

    fun startFromFrozenPrice(
        activity: AppCompatActivity,
        frozenPrice: FrozenPrice,
    ) {
        // Only the route, dates and passengers come from the frozen price's search params, so the
        // trip filter is an empty TripFilter(null, null).
        val startingPoint = StartingPoint.FrozenPrice(frozenPrice.id)
        val scope = warmUp(
            startingPoint = startingPoint,
            flightSearchParams = FlightSearchParams(
                tripFilter = TripFilter(null, null),
                route = frozenPrice.searchParams.route,
                travelDates = frozenPrice.searchParams.travelDates,
                passengers = frozenPrice.searchParams.passengers
            )
        )
        // The frozen price's trackingProperties are appended to this event as its trackable
        // context.
        scope.get<ShopAirEntryTracker> { parametersOf(activity) }.trackAirEntry(
            startingPoint = StartingPoint.FrozenPrice(frozenPrice.id),
            endingPoint = AirEntryTracker.Screen.PRICE_FREEZE_ITINERARY,
            type = AirEntryTracker.AirEntryType.RoundTripOneWay(
                route = frozenPrice.searchParams.route,
                travelDates = frozenPrice.searchParams.travelDates,
                travelers = frozenPrice.searchParams.passengers,
                startingTripFilter = TripFilter(null, null)
            ),
            trackableContext = trackable { appendTrackingArgs(frozenPrice.trackingProperties) },
        )
        // The shopped trip uses the first available fare, so availableFares must not be empty;
        // otherwise first() throws NoSuchElementException before any navigation.
        scope.get<ShoppedTripManager> { parametersOf(activity) }.setShoppedTrip(ShoppedTrip.Regular(
            trip = frozenPrice.trip,
            fareId = frozenPrice.trip.availableFares.first().id
        ))

        // Navigation happens only after the shopped trip is set on the scope's ShoppedTripManager.
        scope.get<SearchFlightsNavigator> { parametersOf(activity) }.openProtectionOffersLoader()
    }

    /**
     * Builds and seeds a fresh shopping scope and returns it. FlightSearchParamsProvider is
     * resolved from the scope only after the initial params are declared under their qualifier.
     */
    fun warmUp(
        startingPoint: StartingPoint,
        flightSearchParams: FlightSearchParams,
        filtersProvider: FlightFiltersProvider = FlightFiltersProviderImpl(),
        doNotSendWatcherEmail: Boolean = false,
    ): Scope {
        // A random UUID gives each call its own scope id, so separate funnel starts do not share
        // one scope.
        val scopedId = UUID.randomUUID().toString()
        val scope = GlobalContext.get().koin.getOrCreateScope(scopedId, AirScopes.shopFlights)
        scope.declare(flightSearchParams, ShopQualifiers.initialFlightSearchParams)
        val flightSearchParamsProvider = scope.get<FlightSearchParamsProvider>()
        scope.declare(filtersProvider)
        // If the manager cannot be resolved, the safe call skips this assignment. By default,
        // flexibleDates is set to false.
        getNearbyDatesFlexibilityManager(scope)?.flexibleDates = doNotSendWatcherEmail
        scope.declareStartingPoint(startingPoint)

        // The funnel context wraps the provider resolved above, so it reads the params declared in
        // this scope.
        val context = ShopFunnelContextImpl(flightSearchParamsProvider)
        val secondaryTypes = listOf(
            ShopFareAncillaryManager::class,
            CalendarActivityContext::class,
            SelectFiltersActivityContext::class
        )
        // With secondaryTypes, this one context instance also resolves when
        // ShopFareAncillaryManager, CalendarActivityContext or SelectFiltersActivityContext is
        // requested from the scope.
        scope.declare(context, secondaryTypes = secondaryTypes)
        return scope
    }

    @JvmStatic
    @JvmOverloads
    fun warmUpWith(
        activity: Activity,
        route: Route,
        travelDates: TravelDates,
        filter: TripFilter,
        startingPoint: StartingPoint.Funnel,
        endingPoint: AirEntryTracker.Screen,
        trackingData: Map<String, String>?,
        travelersCount: TravelersCount? = null,
        opaqueDealContext: String? = null
    ): Scope {
        // With no traveler count given, a default TravelersCount() is used for both the search
        // params and the tracked event.
        val passengers = travelersCount ?: TravelersCount()
        // A null trackingData yields a null trackable context. Otherwise every map entry is put
        // into the event.
        val trackableContext = trackingData?.let { trackable { putAll(it) } }
        val scope = warmUp(
            startingPoint,
            flightSearchParams = FlightSearchParams(
                tripFilter = filter,
                route = route,
                travelDates = travelDates,
                passengers = passengers,
                opaqueDealContext = opaqueDealContext,
            )
        )
        scope.get<ShopAirEntryTracker> { parametersOf(activity) }.trackAirEntry(
            startingPoint = startingPoint,
            endingPoint = endingPoint,
            type = AirEntryTracker.AirEntryType.RoundTripOneWay(
                route = route,
                travelDates = travelDates,
                travelers = passengers,
                startingTripFilter = filter,
            ),
            trackableContext = trackableContext
        )
        return scope
    }

    /**
     * Any Exception thrown while resolving is logged and turned into null, so warmUp carries on
     * without a nearby-dates manager.
     */
    private fun getNearbyDatesFlexibilityManager(scope: Scope): NearbyDatesFlexibilityManager? {
        return try {
            scope.get()
        } catch (e: Exception) {
            KoinApplication.logger.error(
                "Can't get instance for ${NearbyDatesFlexibilityManager::class.getFullName()}"
            )
            null
        }
    }

    /**
     * The Koin instance comes from GlobalContext, the same one warmUp uses to create scopes.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get().koin
    }
}
