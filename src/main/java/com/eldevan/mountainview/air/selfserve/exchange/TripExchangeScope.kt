/*
 * Registers the Koin definitions for the trip-exchange scope, so that search, flight-list,
 * filtering, tracking and navigation types resolve to exchange-specific implementations. The hub
 * is one scoped TripExchangeContextProviderImpl bound under several provider interfaces, so every
 * consumer in one scope instance reads the same object. Most other entries are factories, which
 * build a new object on each lookup. Several entries request a dependency through a cast or a
 * named qualifier so that they resolve a particular binding registered here or elsewhere.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.google.android.material.tabs.TabLayout
import com.eldevan.air.exchange.StubExchangeProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.TripExchangeContextProvider
import com.eldevan.air.exchange.TripExchangeTrackingContextProvider
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.air.search.PreloadInboundDataManager
import com.eldevan.air.search.RatedFaresManager
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SearchFlightsManagerImpl
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripManager
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.TripSelectionAndShoppedTripManagerImpl
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.WatchProvider
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.air.travelers.TravelersCountManagerImpl
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresFlightsCoordinator
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresFlightsCoordinatorImpl
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresNavigator
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.air.search.FlightListTrackerImpl
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker.NGSFlightListExchangeActivityParams
import com.eldevan.mountainview.air.shop.flightListTakeovers
import com.eldevan.mountainview.air.shop.list.NGSFlightListActivityParams
import com.eldevan.mountainview.air.shop.ngsScopedSharedDependencies
import com.eldevan.mountainview.flight.search.AirLocationMultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManager
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorImpl
import com.eldevan.mountainview.flight.search.SelectFiltersCoordinator
import com.eldevan.mountainview.flight.search.SliceConfirmationCoordinator
import com.eldevan.mountainview.flight.search.SlicePickerCoordinator
import com.tordalia.common_location.LocationProvider
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

/**
 * Implements (ScopeSet) -> Unit, so the object itself can be passed wherever a scope-definition
 * block is expected, and all definitions below go into the given ScopeSet.
 */
object TripExchangeScope: (ScopeSet) -> Unit {

    override fun invoke(tripExchange: ScopeSet) {
        // Adds the shared definitions to this same scope set, with parentIsRoot set to true.
        tripExchange.ngsScopedSharedDependencies(parentIsRoot = true)

        // Scoped means one instance per scope instance. The binds list below lets any of those
        // seven interfaces resolve to that single object, so flight, trip, slice, filter and
        // tracking lookups all share it.
        tripExchange.scoped {
            TripExchangeContextProviderImpl(
                bookingManager = get(),
                isInternationalConnectionUseCase = get(),
                context = get(),
                currencyCode = get(),
                dateFormatProvider = get(),
                flexDateProvider = get(),
                tripLengthCalculatorProvider = get(),
                tripLengthFormatter = get(),
                airProductFlightFilterManager = get(),
                airProductSearchFiltersManager = get(),
                optionalCellSSAirUseCase = get(),
                airSearchUseCase = get(),
                lowestStopsRatedFareMutableLiveData = get(),
                sortingAppliedTrackingUseCase = get(),
            )
        } binds arrayOf(
            TripExchangeContextProvider::class,
            SearchFlightsManager.FlightProvider::class,
            TripManagerImpl.TripProvider::class,
            SlicePickerManagerImpl.PickableSliceProvider::class,
            FlightFiltersProvider::class,
            TripFilterProvider::class,
            TripExchangeTrackingContextProvider::class,
        )

        // The scoped definition is typed as LocationProvider, so lookups of LocationProvider
        // inside this scope get the exchange implementation, built from a provider and a trip
        // provider.
        tripExchange.scoped<LocationProvider> {
            TripExchangeLocationProvider(provider = get(), tripProvider = get())
        }

        tripExchange.factory {
            PreloadInboundDataManager(get())
        }

        // This definition is registered under the flightListTakeovers qualifier, and it reads its
        // unifiedFlag through the same qualifier. A lookup must pass that qualifier to reach it.
        tripExchange.factory(flightListTakeovers) { AutomaticTakeoverManager(unifiedFlag = get(flightListTakeovers)) }

        tripExchange.factory { ShopFunnelContextTrackableProvider(stringProvider = get()) }
        tripExchange.factory { FlightFiltersManager(provider = get()) }
        // The cast fixes the requested type as TripExchangeContextProvider, which resolves to the
        // scoped provider bound at the top of the block.
        tripExchange.factory { TripExchangeContextManager(contextProvider = get() as TripExchangeContextProvider) }

        // Each lookup of SearchFlightsNavigator or ExclusiveFaresNavigator builds a new
        // SearchFlightsNavigatorImpl, because the definition is a factory.
        tripExchange.factory {
            SearchFlightsNavigatorImpl(trackable = get(), navigator = get(), flagManager = get())
        } binds arrayOf(SearchFlightsNavigator::class, ExclusiveFaresNavigator::class)

        // A single implementation answers seven coordinator types. Because this is a factory, two
        // lookups, even under different coordinator types, get two separate
        // TripExchangeCoordinatorImpl objects.
        tripExchange.factory<TripExchangeCoordinator> {
            TripExchangeCoordinatorImpl(
                tripExchangeContextManager = get(),
                flightSearchCoordinator = get(),
                sliceConfirmationCoordinator = get(),
                selectFiltersCoordinator = get(),
                flightsCoordinator = get(),
                slicePickerCoordinator = get(),
                airMultiCitySearchCoordinator = get(),
            )
        } binds arrayOf(
            TripExchangeCoordinator::class,
            AirLocationSearchCoordinator::class,
            SliceConfirmationCoordinator::class,
            SelectFiltersCoordinator::class,
            FlightsCoordinator::class,
            SlicePickerCoordinator::class,
            AirLocationMultiCitySearchCoordinator::class
        )

        // Scoped, so the search filter manager is built once per scope instance and then reused by
        // every lookup in it.
        tripExchange.scoped {
            AirLocationSearchFilterManager(trackable = get())
        }

        tripExchange.factory<TripExchangeNavigator> { TripExchangeNavigatorImpl(flightSearchCoordinator = get()) }

        // Builds the exchange flight-list parameters. Its argument list matches that of
        // NGSFlightListActivityParams below, except that it takes
        // tripExchangeTrackingContextProvider where the other takes directionNavViewModel.
        tripExchange.factory {
            NGSFlightListExchangeActivityParams(
                parentNavigator = get(),
                flightFiltersProvider = get(),
                airNavKeyFactoryDeprecated = get(),
                trackingManager = get(),
                flagManager = get(),
                flexDateUseCase = get(),
                shared = get(),
                slicePickerManager = get(),
                notificationTokenManager = get(),
                localTimeInstantClock = get(),
                throttler = get(),
                journeyId = get(),
                compositeFarePicker = get(),
                flightListResultSetStringProvider = get(),
                selectBundleVM = get(),
                travelIncentivesNavigator = get(),
                directionNavCellUseCase = get(),
                directionNavUseCase = get(),
                directionNavTakeoverUseCase = get(),
                tripExchangeTrackingContextProvider = get(),
                fareInsuranceRepository = get(),
                trackableProvider = get(),
                flightsCoordinator = get(),
                actionNavigator = get(),
                insuranceDialogUseCase = get(),
            )
        }

        // The standard flight-list parameters are also registered in this scope, so code that asks
        // for NGSFlightListActivityParams here still resolves.
        tripExchange.factory {
            NGSFlightListActivityParams(
                parentNavigator = get(),
                flightFiltersProvider = get(),
                airNavKeyFactoryDeprecated = get(),
                trackingManager = get(),
                flagManager = get(),
                flexDateUseCase = get(),
                shared = get(),
                slicePickerManager = get(),
                notificationTokenManager = get(),
                localTimeInstantClock = get(),
                throttler = get(),
                journeyId = get(),
                compositeFarePicker = get(),
                flightListResultSetStringProvider = get(),
                selectBundleVM = get(),
                travelIncentivesNavigator = get(),
                directionNavCellUseCase = get(),
                directionNavUseCase = get(),
                directionNavTakeoverUseCase = get(),
                directionNavViewModel = get(),
                fareInsuranceRepository = get(),
                trackableProvider = get(),
                flightsCoordinator = get(),
                actionNavigator = get(),
                insuranceDialogUseCase = get(),
            )
        }

        // Built from the travelers and the booking manager on each request.
        tripExchange.factory<TravelersCountManager> {
            TravelersCountManagerImpl(travelers = get(), bookingManager = get())
        }

        // Also bound as TabLayout.OnTabSelectedListener, so the same tracker type can be handed to
        // a tab layout.
        tripExchange.factory<FlightListTracker> {
            FlightListTrackerImpl(
                trackingManager = get(),
                tripExchangeTrackingContextProvider = get(),
                flagManager = get(),
                metaPayloadConverter = get(),
                activeSearchManagerProvider = get(),
                sortedFlightsProvider = get() as SortedFlightsManager,
                tripManager = get(),
                filterManager = get() as FlightFiltersManager,
                basketManager = get(),
                vmStateFlow = get(named("TripExchangeFlowVM")),
            )
        } binds arrayOf(FlightListTracker::class, TabLayout.OnTabSelectedListener::class)

        tripExchange.factory { FareUpsellTakeoverManager(flagManager = get()) }

        // The factory is typed as SearchFlightsManager and is also bound as SortedFlightsManager
        // and RatedFaresManager. A lookup under any of the three creates a new
        // SearchFlightsManagerImpl.
        tripExchange.factory<SearchFlightsManager> {
            SearchFlightsManagerImpl(
                trackable = get(),
                browseFlightExperimentUseCase = get(),
                contextProvider = get() as TripExchangeContextProvider,
                searchFilterManager = get(),
                searchFlightsNavigator = get() as SearchFlightsNavigator,
                filtersProvider = get(),
                flightFiltersManager = get(),
                sortingOptionsManager = get(),
                faresProvider = get(named("LocalFaresManager")),
                flightsProvider = get(),
                sortedFlightsProvider = get(),
                priceCalendarProvider = get(),
                inlinePriceChartLoader = get(),
                tripSubject = get(),
                showTripsUseCase = get(),
                notificationTokenManager = get(),
                searchContextTrackingProvider = get(),
                exchangeProvider = get() as StubExchangeProvider,
                experimentsManager = get(),
                watchUseCase = get(),
                shareManager = get(),
                priceCalendarFeatureFlagProvider = get(),
                startDateProvider = get(),
                tripExchangeTrackingContextProvider = get(),
                airSearchUseCase = get(),
                tripLengthCalculatorProvider = get(),
            )
        } binds arrayOf(
            SortedFlightsManager::class,
            RatedFaresManager::class
        )

        // Built with the shared context provider, booking manager, filters manager and related use
        // cases, as a new instance per request.
        tripExchange.factory<TripManager> {
            TripManagerImpl(
                contextProvider = get(),
                bookingManager = get(),
                flightSelectionUseCase = get(),
                flightSearch = get(),
                airDepositUseCase = get(),
                myTripsNavigator = get(),
                flightFiltersManager = get(),
                sortingAppliedTrackingUseCase = get(),
            )
        }

        // The stub is bound as both PredictionProvider and WatchProvider. Being a factory, each of
        // those lookups gets a separate StubExchangeProvider.
        tripExchange.factory { StubExchangeProvider() } binds arrayOf(
            SearchFlightsManager.PredictionProvider::class,
            WatchProvider::class
        )

        // Wires the exclusive-fares coordinator with tracking and the flight search coordinator on
        // each request.
        tripExchange.factory<ExclusiveFaresFlightsCoordinator> {
            ExclusiveFaresFlightsCoordinatorImpl(tracking = get(), flightSearchCoordinator = get())
        }

        // Scoped, and bound as both TripSelectionManager and ShoppedTripManager, so code using
        // either interface in one scope instance works with the same object.
        tripExchange.scoped {
            TripSelectionAndShoppedTripManagerImpl(contextProvider = get(), mobileDefinitionUseCase = get())
        } binds arrayOf(TripSelectionManager::class, ShoppedTripManager::class)

    }
}
