package com.eldevan.mountainview.air.shop.multicity

import com.google.android.material.tabs.TabLayout
import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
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

object MulticityShopScope : (ScopeSet) -> Unit {
    override fun invoke(scopeSet: ScopeSet) {
        with(scopeSet) {
            ngsScopedSharedDependencies(false)
            scoped<TravelersCountManager> { TravelersCountManagerImpl() }
            // Factory definition: each lookup, including the OnTabSelectedListener binding and the
            // takeover Tracker alias, creates a new tracker.
            factory<FlightListTracker> { FlightListTracker(get()) }.bind(TabLayout.OnTabSelectedListener::class)
            // Scoped, so the manager and its params provider binding share one instance per scope.
            scoped<MulticityShopManager> { MulticityShopManager(get(), get()) }.bind(MulticityShopParamsProvider::class)

            // Aliases are resolved only when requested, so pointing at MulticityShopNavigator
            // before its definition below works. Because the navigator is a factory, every lookup
            // of any of these types builds a new navigator.
            factory<FlightsBackMenuNavigator> { get<MulticityShopNavigator>() }
            factory<ExclusiveFaresNavigator> { get<MulticityShopNavigator>() }
            factory<CoreSearchFlightsNavigator> { get<MulticityShopNavigator>() }
            factory<CarrotCashOfferNavigator> { get<MulticityShopNavigator>() }
            factory<MulticityShopNavigator> { MulticityShopNavigator(get()) }
            factory<MoreFlightsNavigator> { get<MulticityShopNavigator>() }

            // The extra types in binds resolve to this same definition. Since it is a factory,
            // each request for any of them, including the aliases further down, constructs a new
            // coordinator.
            factory<MulticityShopCoordinator> { MulticityShopCoordinator(get(), get(), get()) }.binds(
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
            // Goes through the coordinator factory, so it yields a new coordinator on each
            // request.
            factory<OfferRedemptionChoiceCoordinator> { get<MulticityShopCoordinator>() }

            // The manager is scoped, so this and the other manager aliases all return the one
            // instance of this scope. Whether an alias is scoped or factory only changes whether
            // the reference is cached.
            scoped<PredictionAndShopProvider> { get<MulticityShopManager>() }
            factory<BannersProvider>(qualifier = shopBannersQualifier) { get<MulticityShopManager>() }
            // Takeovers under the flight list qualifier resolve to the scoped exclusive fares
            // manager, the same instance that direct requests get.
            factory<AutomaticTakeoverManager>(qualifier = flightListTakeovers) { get<ExclusiveFaresTakeOverManager>() }

            // One scoped provider backs all five interfaces, so flight, slice, trip, fare detail
            // and flow lookups share a single instance within this scope. The fare upsell provider
            // alias below returns it too.
            scoped<MulticityFlightProvider> { MulticityFlightProvider(get(), get()) }.binds(
                arrayOf(
                    SearchFlightsManager.FlightProvider::class,
                    SlicePickerManagerImpl.PickableSliceProvider::class,
                    TripManagerImpl.TripProvider::class,
                    SearchFlightsManager.FareDetailProvider::class,
                    FlowProvider::class
                )
            )
            scoped<PredictionManager> { PredictionManagerImpl(get()) }
            scoped<MulticityFilterProvider> { MulticityFilterProvider(get()) }.binds(
                arrayOf(
                    FlightFiltersProvider::class,
                    TripFilterProvider::class
                )
            )

            scoped<ExclusiveFaresTakeOverManager> { ExclusiveFaresTakeOverManager(get(), get()) }
            factory<ExclusiveFaresFlightsCoordinator> { get<MulticityShopCoordinator>() }
            factory<ShopFunnelContextTrackableProvider> { get<MulticityShopManager>() }
            scoped<RebookingFlowParamProvider> { get<MulticityShopManager>() }
            // A single scoped instance serves both interfaces, so selection and shopped-trip
            // lookups see the same object.
            scoped<MulticityTripSelectionAndShoppedTripManagerImpl> {
                MulticityTripSelectionAndShoppedTripManagerImpl(get(), get())
            }.binds(
                arrayOf(
                    TripSelectionManager::class,
                    ShoppedTripManager::class
                )
            )
            factory<UpgradeFareSelectionTakeoverFragment.Tracker> { get<FlightListTracker>() }
            factory<UpdateFareSelectionViewModel> { UpdateFareSelectionViewModel(get(), get()) }
            factory<FareUpsellTakeoverManager.FareUpsellTakoverProvider> { get<MulticityFlightProvider>() }
            factory<FareUpsellTakeoverManager> { FareUpsellTakeoverManager(get(), get()) }
            factory<PriceFreezeEntryViewModel> { PriceFreezeEntryViewModel(get()) }
        }
    }
}
