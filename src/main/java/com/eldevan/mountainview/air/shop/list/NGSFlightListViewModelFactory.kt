/*
 * Supplies the flight list screen's NGSFlightListViewModel through Android's ViewModelProvider, so
 * the instance lives in the activity's ViewModelStore rather than in Koin. The activity passed as
 * the first definition parameter is the store owner. An anonymous factory resolves the delegate's
 * dependencies from the Koin scope, builds an NGSFlightListViewModelDelegate, wraps it in
 * BaseMviViewModel and then in ViewModel. Dependency lookups happen inside create, so they run
 * only when no stored instance exists yet.
 */
package com.eldevan.mountainview.air.shop.list

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.FrequentFlyerSettingsManager
import com.eldevan.air.search.PredictionManager
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.ShopIdManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.air.search.flights.list.NGSFlightListActivity
import com.eldevan.air.search.flights.list.NGSFlightListViewModel
import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate
import com.eldevan.air.search.nearbydates.NearbyDatesExperimentManager
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.nearbydates.NearbyDatesProvider
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.air.search.wallet.DiscountToggleManager
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresTakeOverManager
import com.eldevan.help.postbooking.concierge.ConciergeCtaManager
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.shop.flightListTakeovers
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.loader.FlowLoadingService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object NGSFlightListViewModelFactory : Function2<Scope, DefinitionParameters, Any> {

    /**
     * Returns Any to satisfy Function2, but the result is always cast to NGSFlightListViewModel
     * before it is returned.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val conductorListener = parameters.get<NGSFlightListActivity>(0)

        // Captures scope and parameters, and nothing is resolved until the provider calls create.
        val activityViewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>) : T {
                // The incoming definition parameters are forwarded unchanged, so the params
                // definition sees the activity at index 0.
                val params = scope.get<NGSFlightListActivityParams> { parameters }
                val predictionManager = scope.get<PredictionManager>()
                val sortedFlightsManager = scope.get<SortedFlightsManager>()
                val flightFiltersManager = scope.get<FlightFiltersManager>()
                val travelCounterManager = scope.get<TravelersCountManager>()
                // This Logger is resolved with the delegate's name as its parameter, whereas the
                // tracker factory passes the activity.
                val logger = scope.get<Logger> { parametersOf("NGSFlightListViewModelDelegate") }
                val ngsSettingsProvider = scope.get<NGSSettingsProvider>()
                // Optional dependencies: missing definitions are logged and resolved to null
                val nearbyDatesProvider = scope.getOrNull<NearbyDatesProvider>()
                // The delegate must accept null for this provider as well as for the two nearby
                // dates lookups.
                val flightSearchParamsProvider = scope.getOrNull<FlightSearchParamsProvider>()
                val airlineResolver = scope.get<AirlineResolver>()
                val frequentFlyerSettingsManager = scope.get<FrequentFlyerSettingsManager>()
                val shopFunnelContextTrackableProvider = scope.get<ShopFunnelContextTrackableProvider>()
                val shopIdManager = scope.get<ShopIdManager>()
                // flightListTakeovers is the Koin qualifier choosing which
                // AutomaticTakeoverManager definition is used.
                val automaticTakeoverManager = scope.get<AutomaticTakeoverManager>(flightListTakeovers)
                val exclusiveFaresTakeOverManager = scope.get<ExclusiveFaresTakeOverManager>()
                val discountToggleManager = scope.get<DiscountToggleManager>()
                val nearbyDatesFlexibilityManager = scope.getOrNull<NearbyDatesFlexibilityManager>()
                val airSearchExperimentManager = scope.get<AirSearchExperimentsManager>()
                val nearbyDatesExperimentManager = scope.get<NearbyDatesExperimentManager>()
                val conciergeCtaManager = scope.get<ConciergeCtaManager>()
                val gson = scope.get<Gson>()
                val flowLoadingService = scope.get<FlowLoadingService>()

                // Arguments are positional, so their order must follow the delegate's constructor.
                // initialSort and outboundFareId come from the screen's params.
                val viewModelFactory = NGSFlightListViewModelDelegate(
                    predictionManager,
                    sortedFlightsManager,
                    flightFiltersManager,
                    params.initialSort,
                    params.outboundFareId,
                    logger,
                    ngsSettingsProvider,
                    nearbyDatesProvider,
                    flightSearchParamsProvider,
                    airlineResolver,
                    frequentFlyerSettingsManager,
                    travelCounterManager,
                    shopFunnelContextTrackableProvider,
                    automaticTakeoverManager,
                    shopIdManager,
                    exclusiveFaresTakeOverManager,
                    discountToggleManager,
                    airSearchExperimentManager,
                    nearbyDatesExperimentManager,
                    nearbyDatesFlexibilityManager,
                    conciergeCtaManager,
                    gson,
                    flowLoadingService
                )

                // The unchecked cast to T holds because this factory is only asked for
                // ViewModel::class.java, in the call below.
                return ViewModel(BaseMviViewModel(viewModelFactory)) as T
            }
        }
        // The provider keys the instance by class in the activity's store, so create runs only on
        // the first request. Later requests, for example after a configuration change, get the
        // stored instance with its original dependencies.
        return ViewModelProvider(conductorListener, activityViewModelFactory).get(ViewModel::class.java) as NGSFlightListViewModel
    }
}
