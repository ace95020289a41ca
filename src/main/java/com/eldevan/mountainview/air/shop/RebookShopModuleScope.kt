/*
 * Registers the Koin definitions that build a rebooking shop flow's flight search, slice
 * selection, prediction, price-freeze and wallet-offer objects. A scoped definition yields one
 * instance per scope, so search params, traveler count, rebooking params, prediction provider and
 * the trip selection manager are shared by every consumer in that scope. A factory definition
 * builds a new object on each lookup. The extra types listed in binds let one definition answer
 * lookups for several interfaces. Many coordinators receive the resolving Koin Scope itself as
 * their coordinator argument, and qualified definitions must be looked up with the same qualifier.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.pricefreeze.PriceFreezeCheapestTripReferenceManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.PriceFreezeProvider
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.FlightsBackMenuNavigator
import com.eldevan.air.search.RebookingFlowParamProvider
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.TripSelectionAndShoppedTripManagerImpl
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.coordinator.WalletCoordinator
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManager
import com.eldevan.air.search.flow.FlowProvider
import com.eldevan.air.search.moreflights.MoreFlightsCoordinator
import com.eldevan.air.search.moreflights.MoreFlightsNavigator
import com.eldevan.air.search.wallet.WalletNavigator
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresFlightsCoordinator
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresNavigator
import com.eldevan.hopper_ui.model.banners.BannersProvider
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import com.eldevan.mountainview.air.itinerary.ConfirmItineraryCoordinator
import com.eldevan.mountainview.air.protection.offers.loader.ProtectionOffersLoaderCoordinator
import com.eldevan.mountainview.air.search.PredictionAPI
import com.eldevan.mountainview.air.search.filters.FlightSearchParamsProviderImpl
import com.eldevan.mountainview.air.shop.farecarousel.SliceSelectionCarouselActivityParams
import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigator
import com.eldevan.mountainview.flight.search.FareDetailsCoordinator
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.mountainview.flight.search.RebookingOfferLoaderNavigator
import com.eldevan.mountainview.flight.search.RequestLoginCoordinator
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorImpl
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorV2
import com.eldevan.mountainview.flight.search.SelectFiltersCoordinator
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinatorImpl
import com.eldevan.mountainview.flight.search.SliceConfirmationCoordinator
import com.eldevan.mountainview.flight.search.SlicePickerCoordinator
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

/**
 * ScopeSet extension lambda, so every definition below lives in the scope that applies it, after
 * the shared dependencies from ngsScopedSharedDependencies. The banners provider and takeover
 * manager factories are registered only under shopBannersQualifier and flightListTakeovers, which
 * is why ShopFlightsCoordinatorImpl reads them with get(shopBannersQualifier) and
 * get(flightListTakeovers); an unqualified get for those types would not match these definitions.
 * PredictionAPIImpl is a factory bound to six provider interfaces, so each of those lookups builds
 * its own instance, and its predictionResponseProcessor is null when no definition for it exists.
 */
val RebookShopModuleScope: ScopeSet.() -> Unit = {
    ngsScopedSharedDependencies(false)

    scoped<ShopFareAncillaryManager> { ShopFareAncillaryManagerImpl(get(), get(), get()) }
    scoped { FlightSearchParamsProviderImpl(get(), get()) } binds arrayOf(FlightSearchParamsProvider::class, TripFilterProvider::class)
    scoped<TravelersCountManager> { TravelersCountManagerImpl() }
    scoped<RebookingFlowParamProvider> { RebookingFlowParamProviderImpl(get(), get(), get(), get()) }
    scoped<PredictionAndShopProvider> { PredictionAndShopProviderImpl(get(), get()) }
    factory<BannersProvider>(shopBannersQualifier) { BannersProviderImpl(get(), get(), logger = get()) }
    factory<AutomaticTakeoverManager>(flightListTakeovers) { FlightListTakeoversManagerImpl(get(), get()) }
    factory<PredictionAPI> { PredictionAPIImpl(
        shoppingToken = get(),
        predictionService = get(),
        userProvider = get(),
        urlProvider = get(),
        millisecondsProvider = get(),
        predictionParser = get(),
        alternateDatesParser = get(),
        obsFareDetailService = get(),
        shopTelemetryDataProvider = get(),
        baseUrl = "",
        flightAnalyticsManager = null,
        predictionResponseProcessor = getOrNull(),
        logger = get()
    ) } binds arrayOf(SearchFlightsManager.FlightProvider::class, SearchFlightsManager.PredictionProvider::class, TripManagerImpl.TripProvider::class, SlicePickerManagerImpl.PickableSliceProvider::class, SearchFlightsManager.FareDetailProvider::class, FlowProvider::class)
    factory<FlightFiltersManager> { FlightFiltersManagerImpl() }
    factory {
        // Built fresh on each lookup and bound to seven coordinator interfaces. Resolving
        // FlightsCoordinator and WalletCoordinator separately therefore yields two distinct
        // ShopSliceSelectionCoordinator objects. Those objects still share the scoped
        // collaborators they receive, such as shoppedTripManager and predictionAndShopProvider.
        // The coordinator argument is the Koin Scope running this definition, not another
        // coordinator.
        ShopSliceSelectionCoordinator(
            context = get(),
            coordinator = this,
            navigator = get(),
            resourceProvider = get(),
            tracker = get(),
            shopTripListManager = get(),
            shoppedTripManager = get(),
            predictionAndShopProvider = get(),
            extendedBrandLegalTextManager = get(),
            analyticsPropertyBagProvider = get(),
            walletProvider = get(),
            shopFunnelContextProvider = get(),
            remoteVariables = get(),
        )
    } binds arrayOf(SliceSelectionCoordinator::class, FlightsCoordinator::class, SlicePickerCoordinator::class, SliceConfirmationCoordinator::class, FlightsBackMenuCoordinator::class, MoreFlightsCoordinator::class, WalletCoordinator::class)
    factory<TravelDatesToFlightFilterSyncManager> {
        // A new sync manager is built per lookup. Its predictionAndShopProvider,
        // flightSearchParamsProvider and travelersCountManager come from scoped definitions above,
        // so every instance works on the same per-scope state. The flightSearchParamsProvider is
        // the same FlightSearchParamsProviderImpl that also answers TripFilterProvider lookups, so
        // filter and search-param changes land on one object.
        TravelDatesToFlightFilterSyncManagerImpl(
            predictionAndShopProvider = get(),
            sliceTravelersProvider = get(),
            flightSearchParamsProvider = get(),
            travelersCountManager = get()
        )
    }
    factory<ShopFunnelContextTrackableProvider> { ShopFunnelContextTrackableProviderImpl(get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get()) }
    factory { ShopFlightsCoordinatorImpl(
            context = get(),
            coordinator = this,
            navigator = get(),
            searchFlightsManager = get(),
            flightSearchParamsProvider = get(),
            resourceProvider = get(),
            tracker = get(),
            travelersCountManager = get(),
            loginCoordinator = get(),
            flowResolver = get(),
            flightListTakeoversManager = get(flightListTakeovers),
            analyticsPropertyBagProvider = get(),
            peopleLocationManager = get(),
            tripSelectionManager = get(),
            tripManager = get(),
            actionPerformer = get(),
            rebookingFlowParamProvider = get(),
            predictionAndShopProvider = get(),
            predictionAPI = getOrNull(),
            predictionAndShopTripsProvider = get(),
            travelersProvider = get(),
            bannersProvider = get(shopBannersQualifier),
            pickableSlicesManager = get(),
            travelersCountUpdatesProvider = get(),
            travelerCountUpdateCallback = get(),
            tripFilterProvider = get(),
            flightFiltersManager = get(),
            flightTripsAndPricesUpdater = get(),
            travelDatesFieldsManager = get(),
            sliceTravelersProvider = get(),
            travelDatesToFlightFilterSyncManager = get(),
            remoteVariables = get(),
            featureFlagManager = get(),
            protectionOffersManager = get(),
            protectionOffersUpdater = get(),
            shopFunnelContextProvider = get(),
            testingTimeFeatureFlagManager = get(),
            stickySearchTracker = getOrNull(),
            creditWalletFeatureFlagsManager = get(),
            blabberProvider = get(),
            travelDatesPredictionFetchCoordinator = get(),
            filterCountLiveData = get(),
            prefClientServerFreezeTimestampLiveData = get(),
            shopFunnelTracker = get(),
            handleLogin = get(),
            analyticsEventTracker = get(),
            priceFreezeProvider = get(),
            priceFreezeManager = get(),
            referenceCheapestTripsManager = get(),
        )
    } binds arrayOf(ConfirmItineraryCoordinator::class, ProtectionOffersLoaderCoordinator::class, SelectFiltersCoordinator::class, RequestLoginCoordinator::class, RestartableShoppingFlowCoordinator::class)
    factory<CarrotCashOfferNavigator> { CarrotCashOfferNavigatorImpl(get(), get()) }
    factory {
        // Registered without binds, so it is found only by its own class. It takes the activity
        // from the scope and the scope itself as coordinator.
        OfferRedemptionChoiceCoordinator(
            activity = get(),
            coordinator = this,
            navigator = get(),
            analyticsProvider = get(),
            creditWalletRedemptionProvider = get(),
            creditWalletFeatureFlagsManager = get(),
        )
    }
    factory {
        // Each FareDetailsCoordinator gets the scoped RebookingFlowParamProvider, the same
        // instance that the shop flow and the trip selection manager use. The rebooking params it
        // reads therefore match theirs.
        FareDetailsCoordinator(
            coordinator = this,
            navigator = get(),
            flightTripsProvider = get(),
            slicePickerManager = get(),
            airlineBrandsManager = get(),
            branchFeatureFlag = get(),
            rebookingFlowParamProvider = get(),
            analyticsProvider = get(),
            stringProvider = get(),
            imageLoader = get(),
        )
    }
    factory<RebookingOfferLoaderNavigator> { RebookingOfferLoaderNavigatorImpl(get(), get(), get(), get(), get(), get(), get()) }
    factory { SearchFlightsNavigatorImpl(get(), get(), get()) } binds arrayOf(SearchFlightsNavigator::class, SearchFlightsNavigatorV2::class, FlightsBackMenuNavigator::class, ExclusiveFaresNavigator::class, MoreFlightsNavigator::class, WalletNavigator::class)
    factory<PriceFreezeProvider> { PriceFreezeProviderImpl(get()) }
    factory<PriceFreezeCheapestTripReferenceManager> { PriceFreezeCheapestTripReferenceManagerImpl(get(), get()) }
    factory<PriceFreezeManager> { PriceFreezeManagerImpl(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<FareUpsellTakeoverManager> { FareUpsellTakeoverManagerImpl(get(), get(), get(), get()) }

    factory {
        // A new view model is built on each lookup. Its PriceFreezeProvider and
        // PriceFreezeCheapestTripReferenceManager come from factory definitions above, so every
        // view model gets its own instances of both rather than ones shared across the scope. The
        // slice confirmation and carousel params just below are likewise plain factories with no
        // arguments, so each lookup gets an empty new params object.
        PriceFreezeEntryViewModel(
            preTripFragmentParamsProvider = get(),
            priceFreezeCheapestTripReferenceManager = get(),
            priceFreezeProvider = get(),
            useCase = get(),
            networkStatusProvider = get(),
            coordinator = this,
            navigator = get(),
            analyticsPropertyBagProvider = get(),
        )
    }
    factory { SliceConfirmationActivityParams() }
    factory { SliceSelectionCarouselActivityParams() }
    factory {
        // Like the other coordinators, it receives the scope as coordinator and is rebuilt per
        // lookup. None of its arguments is qualified, so each is resolved by type alone. The
        // scoped TripSelectionAndShoppedTripManagerImpl that follows resolves its
        // ShopFlightsCoordinatorImpl listener and FlightsBackMenuCoordinator only once, when that
        // scoped instance is first built. It keeps those factory-built objects for the life of the
        // scope and answers both TripSelectionManager and ShoppedTripManager.
        ExclusiveFaresFlightsCoordinator(
            coordinator = this,
            resourceProvider = get(),
            navigator = get(),
            analyticsProvider = get(),
            flightTripsManager = get(),
            exclusiveFaresNavigator = get(),
            applicationHelper = get(),
            airlinesManager = get(),
            airlineBrandsManager = get(),
            flyTravelDatesManager = get(),
            shopFlightsCoordinator = get(),
            flightSearchParamsManager = get(),
            hopperAirExclusiveFaresEventTracker = get(),
            context = get(),
        )
    }

    scoped { TripSelectionAndShoppedTripManagerImpl(
        airportProvider = get(),
        legalTravelRestrictionsManager = get(),
        sliceTravelersProvider = get(),
        elligibilityManager = get(),
        predictionProvider = get(),
        rebookingFlowParamProvider = get(),
        onSelectedFlightListener = get<ShopFlightsCoordinatorImpl>(),
        backMenuCoordinator = get<FlightsBackMenuCoordinator>(),
        prefClientServerFreezeTimestampLiveData = get(),
        fareRulesManager = get(),
        travelDatesSliceErrorDispatchers = get(),
        predictionAPI = getOrNull(),
        featureFlagManager = get(),
    ) } binds arrayOf(TripSelectionManager::class, ShoppedTripManager::class)
}
