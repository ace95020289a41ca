/*
 * Registers thirty-three Koin bean definitions into the given ScopeSet, each tied to the set's own
 * qualifier as its scope. Every definition is built the same way: a BeanDefinition with an
 * optional name qualifier and a primary class, a factory object assigned as its definition, a
 * kind, a duplicate check that throws DefinitionOverrideException, then an add to the set's
 * definitions and, for some, extra secondary types. Eight definitions are Scoped, so one instance
 * lives per open scope and is shared by every type bound to it. The other twenty-five are Factory
 * and give a fresh instance on each lookup. Each duplicate check sees only the definitions added
 * before it, and a throw leaves those earlier ones in the set.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.pricefreeze.PriceFreezeCheapestTripReferenceManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.PriceFreezeProvider
import com.eldevan.air.pricefreeze.alternativeflights.details.FlightsDetailsWithSegmentsViewModel
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManager
import com.eldevan.air.search.FareDrawersTracker
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.FlightsBackMenuNavigator
import com.eldevan.air.search.RebookingFlowParamProvider
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.ShareCoordinator
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.TripSelectionAndShoppedTripManagerImpl
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.coordinator.WalletCoordinator
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManager
import com.eldevan.air.search.flow.FlowProvider
import com.eldevan.air.search.moreflights.MoreFlightsCoordinator
import com.eldevan.air.search.moreflights.MoreFlightsNavigator
import com.eldevan.air.search.nearbydates.NearbyDatesCache
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.upgradetakeover.UpdateFareSelectionViewModel
import com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionTakeoverFragment
import com.eldevan.air.search.wallet.WalletNavigator
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresFlightsCoordinator
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresNavigator
import com.eldevan.hopper_ui.model.banners.BannersProvider
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.mountainview.air.book.bookingDefinitionExists
import com.eldevan.mountainview.air.book.bookingDefinitionSetup
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import com.eldevan.mountainview.air.itinerary.ConfirmItineraryCoordinator
import com.eldevan.mountainview.air.protection.offers.info.TripProtectionDetailsCoordinator
import com.eldevan.mountainview.air.protection.offers.loader.ProtectionOffersLoaderCoordinator
import com.eldevan.mountainview.air.search.PredictionAPI
import com.eldevan.mountainview.air.search.filters.FlightSearchParamsProviderImpl
import com.eldevan.mountainview.air.shop.farecarousel.SliceSelectionCarouselActivityParams
import com.eldevan.mountainview.air.search.filters.ShopFunnelContextTrackableProviderDefinition
import com.eldevan.mountainview.flight.search.CalendarCoordinator
import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigator
import com.eldevan.mountainview.flight.search.FareDetailsCoordinator
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.mountainview.flight.search.PredictionCoordinator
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
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionOverrideException
import org.koin.dsl.ScopeSet

// Declares the shop scope's definitions; adding one that the scope already holds fails.
object AirShopModuleScope21 : Function1<ScopeSet, Unit> {
    /**
     * Mutates the passed set in place and returns Unit. Being a Function1<ScopeSet, Unit> lets
     * this object be handed over wherever a (ScopeSet) -> Unit block is expected, with no lambda
     * needed.
     */
    override fun invoke(set: ScopeSet) {
        // Called on the same set before any definition below is built, so whatever it may place in
        // set.definitions is already there when the duplicate checks below run.
        set.ngsScopedSharedDependencies(false)
        // With Kind.Scoped, Koin keeps one instance per open scope, so every type bound to such a
        // definition returns that same object until the scope closes. The definitions stored in
        // definition through definition4, definition18, definition19 and definition32 use it.
        val kind = Kind.Scoped
        // The set's qualifier is passed as the second constructor argument, the scope qualifier,
        // of every definition here, and it is named in every error message.
        val qualifier = set.qualifier
        // The first constructor argument is the definition's own name qualifier. Null leaves it
        // unnamed, so a lookup by PriceFreezeFlightListOfferManager alone, with no qualifier,
        // matches it.
        val definition = BeanDefinition<Any?>(null, qualifier, PriceFreezeFlightListOfferManager::class)
        // The assigned factory object is what Koin invokes to build an instance when the type is
        // resolved. Nothing is constructed while this registration runs.
        definition.definition = PriceFreezeFlightListOfferManagerFactory
        definition.kind = kind
        // Only this first definition goes through bookingDefinitionSetup. Its duplicate check is a
        // plain contains on the set, while every later definition uses bookingDefinitionExists
        // instead.
        bookingDefinitionSetup(false, false, definition)
        // A live reference to the set's collection: each add below mutates it directly, so every
        // later check sees all earlier additions.
        val definitions = set.definitions
        // The definition object was created just above, so contains can only find a match through
        // BeanDefinition equality, never through the same reference.
        if (definitions.contains(definition)) {
            throw DefinitionOverrideException("Can't add definition $definition for scope $qualifier as it already exists")
        }
        // Added before the next definition is built. If any later check throws, this and every
        // earlier addition stay in the set.
        definitions.add(definition)
        // Scoped, so the one NearbyDatesCache built per scope is reused by every lookup until the
        // scope closes, rather than rebuilt each time.
        val definition1 = BeanDefinition<Any?>(null, qualifier, NearbyDatesCache::class)
        definition1.definition = NearbyDatesCacheFactory
        definition1.kind = kind
        // The definition is passed twice, together with the set. A true result aborts the whole
        // registration with DefinitionOverrideException, and this definition is not added.
        if (bookingDefinitionExists(false, false, definition1, definitions, definition1)) {
            throw DefinitionOverrideException("Can't add definition $definition1 for scope $qualifier as it already exists")
        }
        definitions.add(definition1)
        // The concrete FlightSearchParamsProviderImpl is the primary type. The interfaces callers
        // may ask for are attached only after the add.
        val definition2 = BeanDefinition<FlightSearchParamsProviderImpl>(null, qualifier, FlightSearchParamsProviderImpl::class)
        definition2.definition = FlightSearchParamsProviderFactory
        definition2.kind = kind
        if (bookingDefinitionExists(false, false, definition2, definitions, definition2)) {
            throw DefinitionOverrideException("Can't add definition $definition2 for scope $qualifier as it already exists")
        }
        definitions.add(definition2)
        // Callers asking for FlightSearchParamsProvider or TripFilterProvider get the same scoped
        // instance as a lookup for the Impl, one object for all three types in a scope. These
        // types are attached after the check, so the check saw the definition without them.
        definition2.secondaryTypes.addAll(arrayOf(FlightSearchParamsProvider::class, TripFilterProvider::class))
        val definition3 = BeanDefinition<NearbyDatesFlexibilityManager>(null, qualifier, NearbyDatesFlexibilityManager::class)
        definition3.definition = NearbyDatesFlexibilityManagerFactory
        definition3.kind = kind
        if (bookingDefinitionExists(false, false, definition3, definitions, definition3)) {
            throw DefinitionOverrideException("Can't add definition $definition3 for scope $qualifier as it already exists")
        }
        definitions.add(definition3)
        // Unnamed and Scoped like the four definitions before it. This is the last Scoped entry
        // before the switch to Factory.
        val definition4 = BeanDefinition<PredictionAndShopProvider>(null, qualifier, PredictionAndShopProvider::class)
        definition4.definition = PredictionAndShopClientFactory
        definition4.kind = kind
        if (bookingDefinitionExists(false, false, definition4, definitions, definition4)) {
            throw DefinitionOverrideException("Can't add definition $definition4 for scope $qualifier as it already exists")
        }
        definitions.add(definition4)
        // With Kind.Factory, Koin calls the factory on every resolution, so no instance is shared
        // between callers through these definitions. It applies to definition5 through
        // definition17 and definition20 through definition31.
        val kind1 = Kind.Factory
        // Named by shopBannersQualifier, so it must be requested with that qualifier. A plain
        // BannersProvider lookup without a qualifier does not match it.
        val definition5 = BeanDefinition<BannersProvider>(shopBannersQualifier, qualifier, BannersProvider::class)
        definition5.definition = ShopBannersProviderFactory
        definition5.kind = kind1
        if (bookingDefinitionExists(false, false, definition5, definitions, definition5)) {
            throw DefinitionOverrideException("Can't add definition $definition5 for scope $qualifier as it already exists")
        }
        definitions.add(definition5)
        // Two AutomaticTakeoverManager definitions follow, each with its own factory. They have
        // the same primary type and differ only in their name qualifiers, predictionTakeovers and
        // flightListTakeovers, so a caller picks one by passing the matching qualifier.
        val definition6 = BeanDefinition<AutomaticTakeoverManager>(predictionTakeovers, qualifier, AutomaticTakeoverManager::class)
        definition6.definition = PredictionTakeoverManagerFactory
        definition6.kind = kind1
        if (bookingDefinitionExists(false, false, definition6, definitions, definition6)) {
            throw DefinitionOverrideException("Can't add definition $definition6 for scope $qualifier as it already exists")
        }
        definitions.add(definition6)
        val definition7 = BeanDefinition<AutomaticTakeoverManager>(flightListTakeovers, qualifier, AutomaticTakeoverManager::class)
        definition7.definition = FlightListTakeoverManagerFactory
        definition7.kind = kind1
        if (bookingDefinitionExists(false, false, definition7, definitions, definition7)) {
            throw DefinitionOverrideException("Can't add definition $definition7 for scope $qualifier as it already exists")
        }
        definitions.add(definition7)
        // PredictionAPI is the primary type. The six secondary types added below let this one
        // factory answer lookups for flight, prediction, trip, pickable-slice, fare-detail and
        // flow providers.
        val definition8 = BeanDefinition<Any?>(null, qualifier, PredictionAPI::class)
        definition8.definition = PredictionAPIDefinition
        definition8.kind = kind1
        if (bookingDefinitionExists(false, false, definition8, definitions, definition8)) {
            throw DefinitionOverrideException("Can't add definition $definition8 for scope $qualifier as it already exists")
        }
        definitions.add(definition8)
        // Seven types in total, PredictionAPI plus six, now resolve through
        // PredictionAPIDefinition. Because the kind is Factory, resolving two of them in the same
        // scope triggers two separate calls to that definition.
        definition8.secondaryTypes.addAll(
            arrayOf(
                SearchFlightsManager.FlightProvider::class,
                SearchFlightsManager.PredictionProvider::class,
                TripManagerImpl.TripProvider::class,
                SlicePickerManagerImpl.PickableSliceProvider::class,
                SearchFlightsManager.FareDetailProvider::class,
                FlowProvider::class
            )
        )
        // Unnamed Factory entry with no secondary types, so only a lookup for
        // TravelDatesToFlightFilterSyncManager itself reaches it.
        val definition9 = BeanDefinition<Any?>(null, qualifier, TravelDatesToFlightFilterSyncManager::class)
        definition9.definition = TravelDatesToFlightFilterSyncManagerFactory
        definition9.kind = kind1
        if (bookingDefinitionExists(false, false, definition9, definitions, definition9)) {
            throw DefinitionOverrideException("Can't add definition $definition9 for scope $qualifier as it already exists")
        }
        definitions.add(definition9)
        // PriceFreezeProvider, PriceFreezeCheapestTripReferenceManager and PriceFreezeManager are
        // each bound only to their own primary type, unnamed, and rebuilt on every lookup.
        val definition10 = BeanDefinition<Any?>(null, qualifier, PriceFreezeProvider::class)
        definition10.definition = PriceFreezeProviderFactory
        definition10.kind = kind1
        if (bookingDefinitionExists(false, false, definition10, definitions, definition10)) {
            throw DefinitionOverrideException("Can't add definition $definition10 for scope $qualifier as it already exists")
        }
        definitions.add(definition10)
        val definition11 = BeanDefinition<PriceFreezeCheapestTripReferenceManager>(null, qualifier, PriceFreezeCheapestTripReferenceManager::class)
        definition11.definition = PriceFreezeCheapestTripReferenceManagerFactory
        definition11.kind = kind1
        if (bookingDefinitionExists(false, false, definition11, definitions, definition11)) {
            throw DefinitionOverrideException("Can't add definition $definition11 for scope $qualifier as it already exists")
        }
        definitions.add(definition11)
        val definition12 = BeanDefinition<PriceFreezeManager>(null, qualifier, PriceFreezeManager::class)
        definition12.definition = PriceFreezeManagerFactory
        definition12.kind = kind1
        if (bookingDefinitionExists(false, false, definition12, definitions, definition12)) {
            throw DefinitionOverrideException("Can't add definition $definition12 for scope $qualifier as it already exists")
        }
        definitions.add(definition12)
        // This definition has the widest binding in the scope: eight coordinator interfaces are
        // attached below, which makes nine resolvable types counting the primary.
        val definition13 = BeanDefinition<ShopSliceSelectionCoordinator>(null, qualifier, ShopSliceSelectionCoordinator::class)
        definition13.definition = ShopSliceSelectionCoordinatorDefinition
        definition13.kind = kind1
        if (bookingDefinitionExists(false, false, definition13, definitions, definition13)) {
            throw DefinitionOverrideException("Can't add definition $definition13 for scope $qualifier as it already exists")
        }
        definitions.add(definition13)
        // As a Factory, resolving FlightsCoordinator and then ShareCoordinator, for example, runs
        // ShopSliceSelectionCoordinatorDefinition twice. Whatever the two results hold is shared
        // only if that definition itself returns a shared object.
        definition13.secondaryTypes.addAll(
            arrayOf(
                SliceSelectionCoordinator::class,
                FlightsCoordinator::class,
                SlicePickerCoordinator::class,
                SliceConfirmationCoordinator::class,
                ShareCoordinator::class,
                FlightsBackMenuCoordinator::class,
                MoreFlightsCoordinator::class,
                WalletCoordinator::class
            )
        )
        // ExclusiveFaresFlightsCoordinator is not among the interfaces bound to definition13, so
        // lookups for it reach only this definition.
        val definition14 = BeanDefinition<ExclusiveFaresFlightsCoordinator>(null, qualifier, ExclusiveFaresFlightsCoordinator::class)
        definition14.definition = ShopExclusiveFaresFlightsCoordinatorDefinition
        definition14.kind = kind1
        if (bookingDefinitionExists(false, false, definition14, definitions, definition14)) {
            throw DefinitionOverrideException("Can't add definition $definition14 for scope $qualifier as it already exists")
        }
        definitions.add(definition14)
        // ShopFlightsCoordinatorImpl is the primary type, with eight coordinator interfaces
        // attached below. None of them repeats a type bound in definition8 or definition13, so
        // among these registrations each interface has a single candidate.
        val definition15 = BeanDefinition<Any?>(null, qualifier, ShopFlightsCoordinatorImpl::class)
        definition15.definition = ShopFlightsCoordinatorFactory
        definition15.kind = kind1
        if (bookingDefinitionExists(false, false, definition15, definitions, definition15)) {
            throw DefinitionOverrideException("Can't add definition $definition15 for scope $qualifier as it already exists")
        }
        definitions.add(definition15)
        // Attached after the add, like every other secondary binding here. A lookup for any of
        // these eight interfaces runs ShopFlightsCoordinatorFactory again.
        definition15.secondaryTypes.addAll(
            arrayOf(
                PredictionCoordinator::class,
                CalendarCoordinator::class,
                SelectFiltersCoordinator::class,
                ConfirmItineraryCoordinator::class,
                ProtectionOffersLoaderCoordinator::class,
                TripProtectionDetailsCoordinator::class,
                RestartableShoppingFlowCoordinator::class,
                RequestLoginCoordinator::class
            )
        )
        // FareDetailsCoordinator is registered on its own, not among the interfaces bound to
        // ShopFlightsCoordinatorImpl, so it is built by ShopFareDetailsCoordinatorFactory instead.
        val definition16 = BeanDefinition<Any?>(null, qualifier, FareDetailsCoordinator::class)
        definition16.definition = ShopFareDetailsCoordinatorFactory
        definition16.kind = kind1
        if (bookingDefinitionExists(false, false, definition16, definitions, definition16)) {
            throw DefinitionOverrideException("Can't add definition $definition16 for scope $qualifier as it already exists")
        }
        definitions.add(definition16)
        // OfferRedemptionChoiceCoordinator is a Factory too, built by
        // AirOfferRedemptionChoiceCoordinatorFactory on each lookup.
        val definition17 = BeanDefinition<Any?>(null, qualifier, OfferRedemptionChoiceCoordinator::class)
        definition17.definition = AirOfferRedemptionChoiceCoordinatorFactory
        definition17.kind = kind1
        if (bookingDefinitionExists(false, false, definition17, definitions, definition17)) {
            throw DefinitionOverrideException("Can't add definition $definition17 for scope $qualifier as it already exists")
        }
        definitions.add(definition17)
        // This switches back to kind, which is Scoped. TravelersCountManager keeps one instance
        // for the scope's lifetime, so every lookup within one scope returns the same object.
        val definition18 = BeanDefinition<Any?>(null, qualifier, TravelersCountManager::class)
        definition18.definition = TravelersCountManagerFactory
        definition18.kind = kind
        if (bookingDefinitionExists(false, false, definition18, definitions, definition18)) {
            throw DefinitionOverrideException("Can't add definition $definition18 for scope $qualifier as it already exists")
        }
        definitions.add(definition18)
        // Also Scoped, so RebookingFlowParamProvider is created at most once per scope and reused
        // for later lookups.
        val definition19 = BeanDefinition<Any?>(null, qualifier, RebookingFlowParamProvider::class)
        definition19.definition = RebookingFlowParamProviderFactory
        definition19.kind = kind
        if (bookingDefinitionExists(false, false, definition19, definitions, definition19)) {
            throw DefinitionOverrideException("Can't add definition $definition19 for scope $qualifier as it already exists")
        }
        definitions.add(definition19)
        // Factory again, with ShopFunnelContextTrackableProviderDefinition as its builder.
        val definition20 = BeanDefinition<Any?>(null, qualifier, ShopFunnelContextTrackableProvider::class)
        definition20.definition = ShopFunnelContextTrackableProviderDefinition
        definition20.kind = kind1
        if (bookingDefinitionExists(false, false, definition20, definitions, definition20)) {
            throw DefinitionOverrideException("Can't add definition $definition20 for scope $qualifier as it already exists")
        }
        definitions.add(definition20)
        // SearchFlightsNavigatorImpl backs the six navigator interfaces attached below. As a
        // Factory, each lookup of any of them gets a newly built SearchFlightsNavigatorImpl.
        val definition21 = BeanDefinition<SearchFlightsNavigatorImpl>(null, qualifier, SearchFlightsNavigatorImpl::class)
        definition21.definition = SearchFlightsNavigatorDefinition
        definition21.kind = kind1
        if (bookingDefinitionExists(false, false, definition21, definitions, definition21)) {
            throw DefinitionOverrideException("Can't add definition $definition21 for scope $qualifier as it already exists")
        }
        definitions.add(definition21)
        definition21.secondaryTypes.addAll(
            arrayOf(
                SearchFlightsNavigator::class,
                SearchFlightsNavigatorV2::class,
                FlightsBackMenuNavigator::class,
                MoreFlightsNavigator::class,
                ExclusiveFaresNavigator::class,
                WalletNavigator::class
            )
        )
        // Each definition from here to definition29 has a single, unnamed primary type and no
        // secondary bindings.
        val definition22 = BeanDefinition<Any?>(null, qualifier, CarrotCashOfferNavigator::class)
        definition22.definition = CarrotCashOfferNavigatorDefinition
        definition22.kind = kind1
        if (bookingDefinitionExists(false, false, definition22, definitions, definition22)) {
            throw DefinitionOverrideException("Can't add definition $definition22 for scope $qualifier as it already exists")
        }
        definitions.add(definition22)
        val definition23 = BeanDefinition<Any?>(null, qualifier, FareDrawersTracker::class)
        definition23.definition = FareDrawersTrackerFactory
        definition23.kind = kind1
        if (bookingDefinitionExists(false, false, definition23, definitions, definition23)) {
            throw DefinitionOverrideException("Can't add definition $definition23 for scope $qualifier as it already exists")
        }
        definitions.add(definition23)
        // The primary type is the nested Tracker type of UpgradeFareSelectionTakeoverFragment. A
        // lookup must ask for that nested type to reach FareUpsellTakeoverTrackerDefinition.
        val definition24 = BeanDefinition<Any?>(null, qualifier, UpgradeFareSelectionTakeoverFragment.Tracker::class)
        definition24.definition = FareUpsellTakeoverTrackerDefinition
        definition24.kind = kind1
        if (bookingDefinitionExists(false, false, definition24, definitions, definition24)) {
            throw DefinitionOverrideException("Can't add definition $definition24 for scope $qualifier as it already exists")
        }
        definitions.add(definition24)
        // The three view models below are plain Factory definitions, so this registration gives
        // each lookup a fresh object and keeps none itself.
        val definition25 = BeanDefinition<Any?>(null, qualifier, PriceFreezeEntryViewModel::class)
        definition25.definition = PriceFreezeEntryViewModelDefinition
        definition25.kind = kind1
        if (bookingDefinitionExists(false, false, definition25, definitions, definition25)) {
            throw DefinitionOverrideException("Can't add definition $definition25 for scope $qualifier as it already exists")
        }
        definitions.add(definition25)
        val definition26 = BeanDefinition<Any?>(null, qualifier, FlightsDetailsWithSegmentsViewModel::class)
        definition26.definition = FlightsDetailsWithSegmentsViewModelDefinition
        definition26.kind = kind1
        if (bookingDefinitionExists(false, false, definition26, definitions, definition26)) {
            throw DefinitionOverrideException("Can't add definition $definition26 for scope $qualifier as it already exists")
        }
        definitions.add(definition26)
        val definition27 = BeanDefinition<Any?>(null, qualifier, UpdateFareSelectionViewModel::class)
        definition27.definition = UpdateFareSelectionViewModelDefinition
        definition27.kind = kind1
        if (bookingDefinitionExists(false, false, definition27, definitions, definition27)) {
            throw DefinitionOverrideException("Can't add definition $definition27 for scope $qualifier as it already exists")
        }
        definitions.add(definition27)
        // The two activity-params types are likewise Factory definitions, built anew each time
        // they are requested.
        val definition28 = BeanDefinition<Any?>(null, qualifier, SliceConfirmationActivityParams::class)
        definition28.definition = SliceConfirmationActivityParamsDefinition
        definition28.kind = kind1
        if (bookingDefinitionExists(false, false, definition28, definitions, definition28)) {
            throw DefinitionOverrideException("Can't add definition $definition28 for scope $qualifier as it already exists")
        }
        definitions.add(definition28)
        val definition29 = BeanDefinition<Any?>(null, qualifier, SliceSelectionCarouselActivityParams::class)
        definition29.definition = SliceSelectionCarouselActivityParamsDefinition
        definition29.kind = kind1
        if (bookingDefinitionExists(false, false, definition29, definitions, definition29)) {
            throw DefinitionOverrideException("Can't add definition $definition29 for scope $qualifier as it already exists")
        }
        definitions.add(definition29)
        // The takeover provider is registered before FareUpsellTakeoverManager. This order affects
        // only which duplicate check sees which definition, since Koin runs the factories at
        // lookup time, not at registration.
        val definition30 = BeanDefinition<FareUpsellTakeoverManager.FareUpsellTakoverProvider>(null, qualifier, FareUpsellTakeoverManager.FareUpsellTakoverProvider::class)
        definition30.definition = FareUpsellTakeoverProviderFactory
        definition30.kind = kind1
        if (bookingDefinitionExists(false, false, definition30, definitions, definition30)) {
            throw DefinitionOverrideException("Can't add definition $definition30 for scope $qualifier as it already exists")
        }
        definitions.add(definition30)
        val definition31 = BeanDefinition<FareUpsellTakeoverManager>(null, qualifier, FareUpsellTakeoverManager::class)
        definition31.definition = FareUpsellTakeoverManagerFactory
        definition31.kind = kind1
        if (bookingDefinitionExists(false, false, definition31, definitions, definition31)) {
            throw DefinitionOverrideException("Can't add definition $definition31 for scope $qualifier as it already exists")
        }
        definitions.add(definition31)
        // This is the last definition, and it is Scoped. The one
        // TripSelectionAndShoppedTripManagerImpl per scope is also returned for
        // TripSelectionManager and ShoppedTripManager, so both interfaces reach the same object
        // and any state it keeps.
        val definition32 = BeanDefinition<TripSelectionAndShoppedTripManagerImpl>(null, qualifier, TripSelectionAndShoppedTripManagerImpl::class)
        definition32.definition = TripSelectionAndShoppedTripManagerFactory
        definition32.kind = kind
        if (bookingDefinitionExists(false, false, definition32, definitions, definition32)) {
            throw DefinitionOverrideException("Can't add definition $definition32 for scope $qualifier as it already exists")
        }
        definitions.add(definition32)
        // After this line invoke returns with all thirty-three definitions in the set, unless an
        // earlier check threw.
        definition32.secondaryTypes.addAll(arrayOf(TripSelectionManager::class, ShoppedTripManager::class))
    }
}
