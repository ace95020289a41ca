/*
 * Registers the air search dependencies in a Koin Module when invoked with it. Each entry follows
 * the same steps: build a BeanDefinition for the type, attach the definition object that creates
 * the instance, choose Factory (a new instance per request) or Single (one shared instance), and
 * declare it with the same Options. The trackers and the wallet navigator are factories, while the
 * providers and managers are singles. Two entries get secondary types so they also resolve under
 * other types, and the search-flights scope is declared last.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.search.ShareDetailsProvider
import com.eldevan.air.search.ShopIdManager
import com.eldevan.air.search.calendar.SearchFilterTracker
import com.eldevan.air.search.search.FlightSearchExecutedProvider
import com.eldevan.air.search.share.SharedTripManager
import com.eldevan.air.search.share.SharedTripManagerImpl
import com.eldevan.air.search.wallet.DiscountToggleManager
import com.eldevan.air.search.wallet.WalletNavigator
import com.eldevan.mountainview.flight.search.AirEntryTracker
import com.eldevan.mountainview.flight.search.SearchAirEntryTracker
import com.eldevan.mountainview.flight.search.ShopAirEntryTracker
import com.eldevan.mountainview.koin.AirScopes
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

internal object SearchModuleLambda : Lambda<Unit>(1), Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        with(p1) {
            val airEntryTracker = BeanDefinition<AirEntryTracker>(null, null, AirEntryTracker::class)
            airEntryTracker.definition = AirEntryTrackerDefinition
            // Factory means each injection of AirEntryTracker, or of either secondary type, gets a
            // fresh tracker rather than a shared one.
            airEntryTracker.kind = Kind.Factory
            declareDefinition(airEntryTracker, Options(false, false))
            // The two tracker types become secondary types, so code asking for
            // SearchAirEntryTracker or ShopAirEntryTracker receives the AirEntryTracker built by
            // this definition.
            airEntryTracker.secondaryTypes.addAll(
                arrayOf(
                    SearchAirEntryTracker::class,
                    ShopAirEntryTracker::class
                )
            )

            val searchFilterTracker = BeanDefinition<SearchFilterTracker>(null, null, SearchFilterTracker::class)
            searchFilterTracker.definition = SearchFilterTrackerDefinition
            searchFilterTracker.kind = Kind.Factory
            declareDefinition(searchFilterTracker, Options(false, false))

            val walletNavigator = BeanDefinition<WalletNavigator>(null, null, WalletNavigator::class)
            walletNavigator.definition = WalletNavigatorDefinition
            walletNavigator.kind = Kind.Factory
            declareDefinition(walletNavigator, Options(false, false))

            val shareDetailsProvider = BeanDefinition<ShareDetailsProvider>(null, null, ShareDetailsProvider::class)
            shareDetailsProvider.definition = ShareDetailsProviderDefinition
            // Single keeps one ShareDetailsProvider that every lookup reuses, so all consumers see
            // the same state.
            shareDetailsProvider.kind = Kind.Single
            declareDefinition(shareDetailsProvider, Options(false, false))

            val shopIdManager = BeanDefinition<ShopIdManager>(null, null, ShopIdManager::class)
            shopIdManager.definition = ShopIdManagerDefinition
            shopIdManager.kind = Kind.Single
            declareDefinition(shopIdManager, Options(false, false))

            // The implementation class is the primary type, and the secondary type added below
            // binds SharedTripManager, so interface lookups reach this same single instance.
            val sharedTripManager = BeanDefinition<SharedTripManagerImpl>(null, null, SharedTripManagerImpl::class)
            sharedTripManager.definition = SharedTripManagerDefinition
            sharedTripManager.kind = Kind.Single
            declareDefinition(sharedTripManager, Options(false, false))
            sharedTripManager.secondaryTypes.add(SharedTripManager::class)

            val discountToggleManager = BeanDefinition<DiscountToggleManager>(null, null, DiscountToggleManager::class)
            discountToggleManager.definition = DiscountToggleManagerDefinition
            discountToggleManager.kind = Kind.Single
            declareDefinition(discountToggleManager, Options(false, false))

            val flightSearchExecutedProvider =
                BeanDefinition<FlightSearchExecutedProvider>(null, null, FlightSearchExecutedProvider::class)
            flightSearchExecutedProvider.definition = FlightSearchExecutedProviderDefinition
            flightSearchExecutedProvider.kind = Kind.Single
            declareDefinition(flightSearchExecutedProvider, Options(false, false))

            // Definitions for the searchFlights scope come from SearchFlightsScope, kept apart
            // from the module-wide definitions above.
            scope(AirScopes.searchFlights, SearchFlightsScope)
        }
    }
}
