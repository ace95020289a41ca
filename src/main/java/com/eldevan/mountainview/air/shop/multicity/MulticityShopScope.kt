/*
 * Registers the Koin definitions for one multicity flight-shopping scope, deciding which objects
 * live once per scope instance (scoped) and which are rebuilt on every lookup (factory). The
 * scoped MulticityShopManager holds the legs and the current slice index, and the flight list
 * tracker reads them when it is built. Many of the factories take the caller's parameters, usually
 * the activity, and pass them on to their own dependencies. A single coordinator definition and a
 * few scoped providers are each bound to several interfaces, so lookups of different types can
 * land on the same definition. Price freeze and prediction are served by no-op or empty
 * implementations.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.google.android.material.tabs.TabLayout
import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManager
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityPriceFreezeManagerNoOp
import com.eldevan.mountainview.air.pricefreeze.EmptyFlightListOfferManagerFactory
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.FlightsBackMenuNavigator
import com.eldevan.air.search.PredictionManager
import com.eldevan.air.search.RebookingFlowParamProvider
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.coordinator.WalletCoordinator
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.flow.FlowProvider
import com.eldevan.air.search.moreflights.MoreFlightsCoordinator
import com.eldevan.air.search.moreflights.MoreFlightsNavigator
import com.eldevan.air.search.wallet.WalletNavigator
import com.eldevan.mountainview.air.book.travelers.MulticityTravelersCountManager
import com.eldevan.mountainview.air.search.wallet.WalletNavigatorImpl
import com.eldevan.air.models.RouteDated
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.flights.list.NGSFlightListActivity
import org.koin.core.parameter.parametersOf
import com.eldevan.mountainview.air.shop.PriceFreezeEntryViewModelDefinition
import com.eldevan.mountainview.air.shop.SearchFlightsNavigatorDefinition
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityPredictionManagerNoOp
import com.eldevan.mountainview.air.shop.upselltakeover.FareUpsellTakeoverManagerImpl
import com.eldevan.air.search.search.MulticityShopParamsProvider
import com.eldevan.air.search.search.MulticityShopSearchCoordinator
import com.eldevan.air.search.upgradetakeover.UpdateFareSelectionViewModel
import com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionTakeoverFragment
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresFlightsCoordinator
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresNavigator
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresTakeOverManager
import com.eldevan.hopper_ui.model.banners.BannersProvider
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.mountainview.air.itinerary.ConfirmItineraryCoordinator
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.air.shop.flightListTakeovers
import com.eldevan.mountainview.air.shop.ngsScopedSharedDependencies
import com.eldevan.mountainview.air.shop.shopBannersQualifier
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityTripSelectionAndShoppedTripManagerImpl
import com.eldevan.mountainview.air.shop.multicity.navigation.MulticityShopCoordinator
import com.eldevan.mountainview.air.shop.multicity.navigation.MulticityShopNavigator
import com.eldevan.mountainview.air.shop.multicity.navigation.MulticitySliceIndexCoordinator
import com.eldevan.mountainview.air.shop.multicity.provider.MulticityFilterProvider
import com.eldevan.mountainview.air.shop.multicity.provider.MulticityFlightProvider
import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigator
import com.eldevan.mountainview.flight.search.CoreSearchFlightsNavigator
import com.eldevan.mountainview.flight.search.FareDetailsCoordinator
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.mountainview.flight.search.RequestLoginCoordinator
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.flight.search.SliceConfirmationCoordinator
import com.eldevan.mountainview.flight.search.SlicePickerCoordinator
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator
import org.koin.dsl.ScopeSet
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Because the object is a (ScopeSet) -> Unit, it can be passed wherever a scope-building block of
 * that type is accepted, and invoking it adds every definition below to the given set.
 */
object MulticityShopScope : (ScopeSet) -> Unit {
    override fun invoke(scopeSet: ScopeSet) {
        // with makes scoped, factory and the shared helpers act on this scope set, so all
        // definitions land in the same scope.
        with(scopeSet) {
            // Adds the definitions from ngsScopedSharedDependencies, called with false, into this
            // same scope set before the multicity-specific ones.
            ngsScopedSharedDependencies(false)
            // Scoped means one travelers count manager per scope instance, so every consumer in
            // the funnel reads the same counts.
            scoped<TravelersCountManager> { MulticityTravelersCountManager() }
            // Factory definition: each lookup, including the OnTabSelectedListener binding, creates
            // a new tracker.
            factory<FlightListTracker> { (activity: NGSFlightListActivity) ->
                // The legs and the current leg's date, filter and travelers come from the manager.
                val manager = get<MulticityShopManager>()
                // The leg's date, filter and passengers are copied into the tracker when it is
                // built, so a tracker created before the slice index changes keeps the earlier
                // leg's values.
                val leg = manager.getShopMulticitySliceParamsInternal().searchParams
                // Every slice becomes one dated route, and the position is sliceIndex with the leg
                // count. For example, with sliceIndex 1 and three legs, the result is
                // SlicePart.Multicity(1, 3). The last dependency is resolved with the activity as
                // its parameter.
                FlightListTracker(get(), activity,
                    FlightListTracker.RouteTrackable.MulticityRoute(manager.shopMulticitySliceParams.map { RouteDated(it.route.origin, it.route.destination, it.travelDate) }),
                    TravelDates.OneWay(leg.travelDate), leg.tripFilter, SlicePart.Multicity(manager.sliceIndex, manager.shopMulticitySliceParams.size),
                    leg.passengers, get { parametersOf(activity) })
            }.bind(TabLayout.OnTabSelectedListener::class)
            // The bind makes lookups of MulticityShopParamsProvider return this same scoped
            // manager instance, not a second one.
            scoped<MulticityShopManager> { MulticityShopManager() }.bind(MulticityShopParamsProvider::class)

            // Each navigator is built for the activity passed as parameter 0. Because they are
            // factories, every lookup builds a new navigator.
            factory<FlightsBackMenuNavigator> { MulticityBackNavigatorFactory(this, it) }
            // Each of these factory lambdas passes the scope and the caller's parameters into a
            // definition function that builds the navigator.
            factory<ExclusiveFaresNavigator> { MulticityExclusiveFaresNavigatorFactory(this, it) }
            factory<CoreSearchFlightsNavigator> { MulticityCoreSearchFlightsNavigatorFactory(this, it) }
            factory<CarrotCashOfferNavigator> { CarrotCashOfferNavigatorFactory(this, it) }
            factory<MulticityShopNavigator> { MulticityShopNavigatorFactory(this, it) }
            // The more-flights navigator reuses the general SearchFlightsNavigatorDefinition
            // instead of a multicity-specific one.
            factory<MoreFlightsNavigator> { SearchFlightsNavigatorDefinition(this, it) }
            // Takes parameter 0 directly, so this navigator must be requested with at least one
            // parameter.
            factory<WalletNavigator> { WalletNavigatorImpl(it[0]) }

            // The extra types in binds resolve to this same definition. Since it is a factory,
            // each request for any of them constructs a new coordinator.
            factory<MulticityShopCoordinator> {
                // Arguments are matched to the constructor by their inferred types. Seven are
                // resolved without parameters, the next eight forward the caller's parameters so
                // that activity-bound dependencies such as the navigators can be built, and the
                // last is again resolved without parameters.
                MulticityShopCoordinator(get(), get(), get(), get(), get(), get(), get(), get { it }, get { it }, get { it },
                    get { it }, get { it }, get { it }, get { it }, get { it }, get())
            }.binds(
                arrayOf(
                    FlightsBackMenuCoordinator::class,
                    SlicePickerCoordinator::class,
                    SliceConfirmationCoordinator::class,
                    MulticitySliceIndexCoordinator::class,
                    RestartableShoppingFlowCoordinator::class,
                    FareDetailsCoordinator::class,
                    ConfirmItineraryCoordinator::class,
                    FlightsCoordinator::class,
                    MulticityShopSearchCoordinator::class,
                    MoreFlightsCoordinator::class,
                    WalletCoordinator::class,
                    RequestLoginCoordinator::class
                )
            )
            // A new offer-choice coordinator on each request.
            factory<OfferRedemptionChoiceCoordinator> { AirOfferRedemptionChoiceCoordinatorFactory(this, it) }

            // The shop client is scoped, so the slices' shop answers it caches serve the whole
            // multicity funnel.
            scoped<PredictionAndShopProvider> { PredictionAndShopClientFactory(this, it) }
            // Only lookups that name shopBannersQualifier reach this provider; an unqualified
            // BannersProvider lookup does not match it.
            factory<BannersProvider>(qualifier = shopBannersQualifier) { MulticityShopBannersProviderFactory(this, it) }
            // Takeovers under the flight list qualifier come from the current slice's solutions.
            factory<AutomaticTakeoverManager>(qualifier = flightListTakeovers) { AutomaticTakeoverManagerFactory(this, it) }

            // One scoped provider backs all five interfaces, so flight, slice, trip, fare detail
            // and flow lookups share a single instance within this scope.
            scoped<MulticityFlightProvider> { MulticityFlightProviderFactory(this, it) }.binds(
                arrayOf(
                    SearchFlightsManager.FlightProvider::class,
                    SlicePickerManagerImpl.PickableSliceProvider::class,
                    TripManagerImpl.TripProvider::class,
                    SearchFlightsManager.FareDetailProvider::class,
                    FlowProvider::class
                )
            )
            // Prediction is backed by a no-op manager, kept as one instance per scope.
            scoped<PredictionManager> { MulticityPredictionManagerNoOp() }
            // Built from one dependency resolved by type. The two bound filter interfaces return
            // this same scoped instance.
            scoped<MulticityFilterProvider> { MulticityFilterProvider(get()) }.binds(
                arrayOf(
                    FlightFiltersProvider::class,
                    TripFilterProvider::class
                )
            )

            // The result of the definition function is cast with as, so a result that is not an
            // ExclusiveFaresTakeOverManager throws ClassCastException at resolution. The manager
            // is scoped, while the coordinator below is a factory.
            scoped<ExclusiveFaresTakeOverManager> { ExclusiveFaresTakeOverManagerDefinition(this, it) as ExclusiveFaresTakeOverManager }
            factory<ExclusiveFaresFlightsCoordinator> { ShopExclusiveFaresFlightsCoordinatorDefinition(this, it) as ExclusiveFaresFlightsCoordinator }
            // A fresh funnel context provider comes from EmptyShopFunnelContextDefinition on each
            // lookup.
            factory<ShopFunnelContextTrackableProvider> { EmptyShopFunnelContextDefinition(this, it) as ShopFunnelContextTrackableProvider }
            // The rebooking parameters provider is scoped, so one instance serves the whole scope.
            scoped<RebookingFlowParamProvider> { MulticityRebookingFlowParamDefinition(this, it) as RebookingFlowParamProvider }
            // One scoped instance answers both TripSelectionManager and ShoppedTripManager, so the
            // selected trip and the shopped trip are kept by the same object.
            scoped<MulticityTripSelectionAndShoppedTripManagerImpl> {
                MulticityTripSelectionAndShoppedTripManagerImpl(get())
            }.binds(
                arrayOf(
                    TripSelectionManager::class,
                    ShoppedTripManager::class
                )
            )
            // The tracker, view model and upsell provider are all factories, and each lookup runs
            // its definition function again with the caller's parameters.
            factory<UpgradeFareSelectionTakeoverFragment.Tracker> { FareUpsellTakeoverTrackerDefinition(this, it) as UpgradeFareSelectionTakeoverFragment.Tracker }
            factory<UpdateFareSelectionViewModel> { UpdateFareSelectionViewModelDefinition(this, it) as UpdateFareSelectionViewModel }
            factory<FareUpsellTakeoverManager.FareUpsellTakoverProvider> { MulticityFareUpsellTakeoverDefinition(this, it) as FareUpsellTakeoverManager.FareUpsellTakoverProvider }
            // Each lookup builds a new manager, and its single dependency is resolved by type at
            // that moment.
            factory<FareUpsellTakeoverManager> { FareUpsellTakeoverManagerImpl(get()) }
            // A multicity trip has no price freeze offers, in its flight list or its itinerary.
            factory<PriceFreezeFlightListOfferManager> { EmptyFlightListOfferManagerFactory(this, it) }
            // A no-op price freeze manager is created anew on every lookup.
            factory<PriceFreezeManager> { MulticityPriceFreezeManagerNoOp() }
            // The entry view model comes from the shared PriceFreezeEntryViewModelDefinition, cast
            // to PriceFreezeEntryViewModel.
            factory<PriceFreezeEntryViewModel> { PriceFreezeEntryViewModelDefinition(this, it) as PriceFreezeEntryViewModel }
        }
    }
}
