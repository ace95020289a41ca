/*
 * Starts the flight shop step of a rebooking flow from an existing search. It reads the rebooking
 * search context from the Koin scope named by the search context id. It then opens a new shop
 * scope and declares the filters provider, starting point, initial search params, shop context and
 * both rebooking contexts into it. Each declaration comes before the lookups that resolve from the
 * same scope: first the params provider, then the navigator. Last, it records an
 * entered-booking-flow event when the activity is a tracker and starts slice selection.
 */
package com.eldevan.mountainview.flight.search

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.mountainview.air.search.filters.FlightFiltersProviderImpl
import com.eldevan.mountainview.flight.search.context.RebookingSearchFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.RebookingShopFunnelContext
import com.eldevan.mountainview.flight.search.context.RebookingShopFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.flight.search.context.StartingPointProvider
import com.eldevan.mountainview.flight.search.context.declareStartingPoint
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.mountainview.koin.ShopQualifiers
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import java.util.UUID

object RebookingShopFlightsStarter : KoinComponent {

    @JvmStatic
    fun start(searchContextId: String, activity: AppCompatActivity) {
        // A Koin scope with this id must already exist, since getScope does not create one.
        val parentScope = getKoin().getScope(searchContextId)
        val rebookingSearchFunnelContext =
            parentScope.get<RebookingSearchFunnelContextImpl>()

        val isSessionBasedFilterAvailable = getKoin().get<AirSearchExperimentsManager>().isSessionBasedFilterAvailable
        // With session-based filters, the search scope's provider is reused so the shop works on
        // the same filter state; otherwise the shop gets a fresh FlightFiltersProviderImpl of its
        // own.
        val flightFiltersProvider: FlightFiltersProvider =
            if (isSessionBasedFilterAvailable) {
                getKoin().getScope(searchContextId).get<FlightFiltersProvider>()
            } else {
                FlightFiltersProviderImpl()
            }
        val rebookingShopScope: Scope = getRebookingShopScope()
        // Declared into the shop scope so later lookups in this scope resolve to this instance.
        rebookingShopScope.declare(flightFiltersProvider)
        rebookingShopScope.declareStartingPoint(StartingPoint.FlexDatesRebooking)

        val functionParametersFunc: () -> DefinitionParameters = {
            parametersOf(activity)
        }

        // Route and travel dates are nullable on the context; requireNotNull throws
        // IllegalArgumentException with the given message if either is missing, before any
        // declaration of params or navigation.
        val params = FlightSearchParams(
            tripFilter = rebookingSearchFunnelContext.tripFilter,
            route = requireNotNull(rebookingSearchFunnelContext.route) { "Required value was null: route" },
            travelDates = requireNotNull(rebookingSearchFunnelContext.travelDates) { "Required value was null: travelDates" },
            passengers = rebookingSearchFunnelContext.selectedTravelers,
            rebookingFlow = rebookingSearchFunnelContext.rebookingFlow
        )
        // The qualifier keeps these params apart from any other FlightSearchParams binding, and
        // they are in place before the provider lookup below.
        rebookingShopScope.declare(params, qualifier = ShopQualifiers.initialFlightSearchParams)

        val shopSearchParamsProvider: FlightSearchParamsProvider = rebookingShopScope.get()
        rebookingShopScope.declare(ShopFunnelContextImpl(shopSearchParamsProvider))

        // The secondary types let a lookup of any listed type return this same search context
        // instance.
        rebookingShopScope.declare(
            rebookingSearchFunnelContext,
            secondaryTypes = listOf(
                SearchFunnelContext::class,
                SelectFiltersActivityContext::class,
                CalendarActivityContext::class,
                RebookingSearchFunnelContextImpl::class
            )
        )

        // The rebooking flow is copied once at start, so the shop context holds the value current
        // at this moment.
        rebookingShopScope.declare(
            RebookingShopFunnelContextImpl().apply {
                rebookingFlow = rebookingSearchFunnelContext.rebookingFlow
            },
            secondaryTypes = listOf(
                StartingPointProvider::class,
                RebookingShopFunnelContext::class
            )
        )


        // The lambda passes the activity as the definition parameter when the navigator is built
        // in the shop scope.
        val navigator: SearchFlightsNavigator = rebookingShopScope.get<SearchFlightsNavigator> { functionParametersFunc.invoke() }

        // The flag is true only when the trip's fare filter is ExcludeBasicFares.
        val event: ContextualMixpanelWrapper = AirModuleTrackingEvents.ENTERED_BOOKING_FLOW.contextualize().put(
            "exclude_basic_fares",
            rebookingSearchFunnelContext.tripFilter.fareFilter == TripFilter.FareFilter.ExcludeBasicFares
        )
        (activity as? MixpanelTracker)?.track(event)
        // Navigation starts only after every declaration above, so screens resolving from this
        // scope find them.
        navigator.startSliceSelection()
    }

    // Each call opens a fresh rebooking shop scope under a random id.
    private fun getRebookingShopScope(): Scope {
        val scopeId = UUID.randomUUID().toString()
        return getKoin().getOrCreateScope(scopeId, AirScopes.rebookingShopFlights)
    }

}
