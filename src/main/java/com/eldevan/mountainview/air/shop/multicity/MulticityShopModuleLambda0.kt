/*
 * Registers the dependency definitions for the multicity flight shopping scope into a Koin
 * ScopeSet when built with classId 0, and otherwise turns a User into an Option that holds the
 * user only when logged in. Every registration goes through the private addDefinition helper. It
 * builds a BeanDefinition tied to the set's own scope qualifier, marks it lazy and non-overriding,
 * rejects a repeat, and returns the definition so the caller can attach secondary types. Scoped
 * entries yield one instance per scope, shared across the secondary types listed for them, while
 * Factory entries build a fresh instance on every lookup.
 */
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
import com.eldevan.hopper_ui.model.banners.BannersProvider
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.mountainview.air.book.steps.BookingStepsModuleLambda11
import com.eldevan.mountainview.air.book.steps.BookingStepsModuleLambda12
import com.eldevan.mountainview.air.book.steps.BookingStepsModuleLambda14
import com.eldevan.mountainview.air.book.steps.BookingStepsModuleLambda15
import com.eldevan.mountainview.air.book.steps.BookingStepsModuleLambda3
import com.eldevan.mountainview.air.itinerary.ConfirmItineraryCoordinator
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.air.selfserve.TripCancelActivityLambda1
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
import com.eldevan.mountainview.koin.LodgingModulesLambda3
import com.eldevan.mountainview.koin.LodgingModulesLambda39
import com.eldevan.mountainview.koin.LodgingModulesLambda40
import com.eldevan.mountainview.koin.LodgingModulesLambda43
import com.eldevan.mountainview.koin.LodgingModulesLambda46
import com.eldevan.mountainview.koin.LodgingModulesLambda47
import com.eldevan.mountainview.koin.LodgingModulesLambda49
import com.eldevan.mountainview.koin.LodgingModulesLambda51
import com.eldevan.mountainview.koin.LodgingModulesLambda52
import com.eldevan.mountainview.koin.LodgingModulesLambda53
import com.eldevan.mountainview.koin.LodgingModulesLambda54
import com.eldevan.mountainview.koin.LodgingModulesLambda55
import com.eldevan.mountainview.koin.LodgingModulesLambda56
import com.eldevan.mountainview.koin.LodgingModulesLambda57
import com.eldevan.mountainview.koin.LodgingModulesLambda61
import com.eldevan.mountainview.koin.LodgingModulesLambda62
import com.eldevan.mountainview.koin.LodgingModulesLambda63
import com.eldevan.user.User
import com.eldevan.utils.Option
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.ScopeSet
import kotlin.reflect.KClass

/**
 * Case 0 registers the multicity shop scope definitions on a [ScopeSet];
 * any other case maps a [User] to an [Option] holding the logged-in user.
 */
class MulticityShopModuleLambda0(val classId: Int) : Function1<Any?, Any> {

    /**
     * Dispatches on classId alone: 0 takes the ScopeSet branch, and any other value, such as 1 or
     * 7, takes the User branch, so the argument must match the branch or the cast throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any {
        return when (classId) {
            0 -> {
                val set = o as ScopeSet
                // Runs before every local registration on the same set, so anything it adds is
                // already present; if it registers a definition equal to one added below,
                // addDefinition would throw.
                set.ngsScopedSharedDependencies(false)

                // Scoped, so every lookup of TravelersCountManager within one scope instance gets
                // the same object.
                set.addDefinition(null, TravelersCountManager::class, Kind.Scoped, BookingStepsModuleLambda3(1))
                // Factory with a secondary type, so asking this scope for a
                // TabLayout.OnTabSelectedListener builds a new FlightListTracker each time.
                set.addDefinition(null, FlightListTracker::class, Kind.Factory, LodgingModulesLambda40(2, 0.toByte()))
                    .secondaryTypes.addAll(listOf(TabLayout.OnTabSelectedListener::class))
                // Scoped with a secondary type: resolving MulticityShopManager and
                // MulticityShopParamsProvider in the same scope returns one shared instance.
                set.addDefinition(null, MulticityShopManager::class, Kind.Scoped, BookingStepsModuleLambda11(1))
                    .secondaryTypes.addAll(listOf(MulticityShopParamsProvider::class))
                // The navigators below are all Factory entries, so every injection site receives
                // its own navigator instance.
                set.addDefinition(null, FlightsBackMenuNavigator::class, Kind.Factory, LodgingModulesLambda51(3))
                set.addDefinition(null, ExclusiveFaresNavigator::class, Kind.Factory, LodgingModulesLambda52(3))
                set.addDefinition(null, CoreSearchFlightsNavigator::class, Kind.Factory, LodgingModulesLambda53(3))
                set.addDefinition(null, CarrotCashOfferNavigator::class, Kind.Factory, LodgingModulesLambda54(2))
                set.addDefinition(null, MulticityShopNavigator::class, Kind.Factory, LodgingModulesLambda55(2))
                set.addDefinition(null, MoreFlightsNavigator::class, Kind.Factory, LodgingModulesLambda56(2))

                // One Factory definition answers twelve coordinator interfaces; because it is
                // Factory, resolving two of them, for example SlicePickerCoordinator and
                // WalletCoordinator, yields two separate MulticityShopCoordinator objects rather
                // than one.
                set.addDefinition(null, MulticityShopCoordinator::class, Kind.Factory, BookingStepsModuleLambda12(1))
                    .secondaryTypes.addAll(
                        listOf(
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
                            RequestLoginCoordinator::class,
                        )
                    )
                set.addDefinition(null, OfferRedemptionChoiceCoordinator::class, Kind.Factory, LodgingModulesLambda43(2))

                // Scoped, so PredictionAndShopProvider is built once per scope and reused by every
                // consumer in it.
                set.addDefinition(null, PredictionAndShopProvider::class, Kind.Scoped, BookingStepsModuleLambda14(1, 0.toByte()))
                // Registered under shopBannersQualifier, so a lookup must name that qualifier to
                // reach this BannersProvider.
                set.addDefinition(shopBannersQualifier, BannersProvider::class, Kind.Factory, BookingStepsModuleLambda15(1))
                // Likewise bound to the flightListTakeovers qualifier rather than to the bare
                // AutomaticTakeoverManager type.
                set.addDefinition(flightListTakeovers, AutomaticTakeoverManager::class, Kind.Factory, LodgingModulesLambda46(2, 0.toByte()))
                // A single scoped MulticityFlightProvider instance serves all five provider
                // interfaces listed, so flights, pickable slices, trips, fare details and flow
                // come from the same object within a scope.
                set.addDefinition(null, MulticityFlightProvider::class, Kind.Scoped, LodgingModulesLambda47(2))
                    .secondaryTypes.addAll(
                        listOf(
                            SearchFlightsManager.FlightProvider::class,
                            SlicePickerManagerImpl.PickableSliceProvider::class,
                            TripManagerImpl.TripProvider::class,
                            SearchFlightsManager.FareDetailProvider::class,
                            FlowProvider::class,
                        )
                    )
                set.addDefinition(null, PredictionManager::class, Kind.Scoped, LodgingModulesLambda49(2))

                // One scoped MulticityFilterProvider backs both FlightFiltersProvider and
                // TripFilterProvider, so both filter views read the same instance.
                set.addDefinition(null, MulticityFilterProvider::class, Kind.Scoped, LodgingModulesLambda57(1))
                    .secondaryTypes.addAll(
                        listOf(
                            FlightFiltersProvider::class,
                            TripFilterProvider::class
                        )
                    )
                set.addDefinition(null, ExclusiveFaresFlightsCoordinator::class, Kind.Factory, MulticityShopModuleLambda3())
                set.addDefinition(null, ShopFunnelContextTrackableProvider::class, Kind.Factory, MulticityShopModuleLambda4())
                // Scoped, unlike the two Factory entries above it, so RebookingFlowParamProvider
                // is shared across the scope.
                set.addDefinition(null, RebookingFlowParamProvider::class, Kind.Scoped, MulticityShopModuleLambda5())

                // Scoped with two secondary types, so TripSelectionManager and ShoppedTripManager
                // resolve to the same object and share its state within one scope.
                set.addDefinition(null, MulticityTripSelectionAndShoppedTripManagerImpl::class, Kind.Scoped, TripCancelActivityLambda1(1))
                    .secondaryTypes.addAll(
                        listOf(
                            TripSelectionManager::class,
                            ShoppedTripManager::class,
                        )
                    )

                // The remaining fare-upgrade and price-freeze entries are Factory, giving each
                // caller a new instance.
                set.addDefinition(null, UpgradeFareSelectionTakeoverFragment.Tracker::class, Kind.Factory, LodgingModulesLambda61(2))
                set.addDefinition(null, UpdateFareSelectionViewModel::class, Kind.Factory, LodgingModulesLambda62(2))
                set.addDefinition(null, FareUpsellTakeoverManager.FareUpsellTakoverProvider::class, Kind.Factory, LodgingModulesLambda63(1))
                set.addDefinition(null, FareUpsellTakeoverManager::class, Kind.Factory, LodgingModulesLambda39(1))
                set.addDefinition(null, PriceFreezeEntryViewModel::class, Kind.Factory, LodgingModulesLambda3(1, 0.toByte()))
                // Returning Unit satisfies the Any return type; the registrations themselves are
                // the useful effect of this branch.
                Unit
            }
            else -> {
                // The unchecked cast throws if the argument is not a User.
                val user = o as User
                val loggedIn = user as? User.LoggedIn
                // For example, a User.LoggedIn becomes Option(loggedIn), while any other User
                // subtype becomes Option.none.
                if (loggedIn != null) Option(loggedIn) else Option.none
            }
        }
    }

    // Adds a non-eager, non-overriding definition to this scope, failing if an equal one is already present.
    private fun ScopeSet.addDefinition(
        definitionQualifier: Qualifier?,
        primaryType: KClass<*>,
        kind: Kind,
        definition: Function2<*, *, *>
    ): BeanDefinition<Any> {
        // Reads the ScopeSet's own qualifier, so each definition is tied to the scope this set
        // describes.
        val scopeQualifier = qualifier
        val beanDefinition = BeanDefinition<Any>(definitionQualifier, scopeQualifier, primaryType)
        // The cast is not checked here; a definition function with the wrong argument or result
        // types fails only when Koin resolves the bean.
        @Suppress("UNCHECKED_CAST")
        beanDefinition.definition = definition as Definition<Any>
        // Kind decides instance lifetime: Scoped keeps one per scope instance, Factory builds anew
        // on each request.
        beanDefinition.kind = kind
        val options = beanDefinition.options
        // Not created at start, so the bean is built on first lookup rather than when Koin starts.
        options.isCreatedAtStart = false
        // With override false, the check below treats a second registration as an error instead of
        // replacing the first.
        options.override = false
        // Membership uses BeanDefinition's own equality, so the check turns a repeated
        // registration into an exception that names the scope instead of adding a second entry.
        if (definitions.contains(beanDefinition)) {
            throw DefinitionOverrideException(
                "Can't add definition $beanDefinition for scope $scopeQualifier as it already exists"
            )
        }
        definitions.add(beanDefinition)
        // Returned so call sites can chain secondaryTypes.addAll; secondary types added after this
        // point still land on the stored definition, because the same object was put into
        // definitions.
        return beanDefinition
    }
}
