/*
 * Wires the price-freeze alternative-flights flow into a Koin scope, so every definition here can
 * only be resolved inside a scope opened with that qualifier. The context manager, search params
 * provider, prediction client and confirmed slice selection manager are single per scope. The
 * other definitions are rebuilt on each lookup. The frozen price held by the context manager feeds
 * the search params, and they feed the shop tracking and prediction API. The confirmation params
 * need a fare selection in the context before they are requested.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TripFilter
import com.eldevan.air.pricefreeze.PriceFreezeApi
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsCoordinator
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsTripManager
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.frozen.FrozenFlightChangeCoordinator
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.ConfirmedSliceSelectionManagerImpl
import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.TripManager
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import com.eldevan.mountainview.air.pricefreeze.PriceFreezeAlternativeFlightsContextManagerImpl
import com.eldevan.mountainview.air.search.PredictionAPI
import com.eldevan.mountainview.air.search.PredictionAndShopClient
import com.eldevan.mountainview.air.shop.PredictionAPIDefinition
import com.eldevan.mountainview.air.search.filters.FlightSearchParamsProviderImpl
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextTrackableProviderImpl
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.utils.saveditems.FareLocksProvider
import io.reactivex.Observable
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

val alternativeFlightsModule: Module = module {

    scope(AirScopes.airPFAlternativeFlights) {
        // Regions and carriers are picked by qualifier, so the two lookups are told apart by name
        // rather than by type alone.
        factory { FareLocksProvider(get(regionsQualifier), get(carriersQualifier), get(), get<PriceFreezeApi>()) }

        factory {
            // The caller must pass parameters with the activity first, or `it[0]` fails. The
            // scope's id becomes the navigator's context id.
            AlternativeFlightsNavigatorImpl(
                activity = it[0],
                contextId = id,
                // Forwards this definition's parameters to the nested lookup.
                activityStarter = get { it }
            ) as AlternativeFlightsNavigator
        }

        factory {
            // Navigator and loader coordinator get the same parameters as this lookup, so
            // resolving the coordinator needs the activity too. One factory serves both bound
            // interfaces, and each lookup gets a new instance.
            AlternativeFlightsCoordinatorImpl(
                navigator = get { it },
                contextManager = get<PriceFreezeAlternativeFlightsContextManager>(),
                loaderCoordinator = get { it }
            )
        } binds arrayOf(AlternativeFlightsCoordinator::class, FrozenFlightChangeCoordinator::class)

        // Throws IllegalArgumentException while the scope's context has no fare selection. As a
        // factory it rereads the selection on each lookup.
        factory {

            val context = get<PriceFreezeAlternativeFlightsContextManager>()

            (context.fareSelection ?: throw IllegalArgumentException("no fare / slice selected in scope "))
                .let { SliceConfirmationActivityParams(fareSelection = it, canConfirm = true, null) }
        }

        // One instance per scope, shared by the coordinator, the search params provider and the
        // confirmation params.
        scoped<PriceFreezeAlternativeFlightsContextManager> { PriceFreezeAlternativeFlightsContextManagerImpl() }

        // Built once per scope from the frozen price's route, dates and passengers as they are at
        // first lookup. Later changes to the frozen price in the context do not reach it.
        scoped<FlightSearchParamsProvider> {

            val context = get<PriceFreezeAlternativeFlightsContextManager>()

            return@scoped FlightSearchParamsProviderImpl(
                FlightSearchParams(
                    TripFilter(null, null),
                    context.frozenPrice.searchParams.route,
                    context.frozenPrice.searchParams.travelDates,
                    context.frozenPrice.searchParams.passengers,
                    null
                )
            )
        }

        // A new provider on each lookup, but both inputs are scoped, so every instance reads the
        // same params and selection.
        factory<ShopFunnelContextTrackableProvider> { ShopFunnelContextTrackableProviderImpl(get<FlightSearchParamsProvider>(), get<ConfirmedSliceSelectionManager>(), null) }

        // One client per scope, also served to lookups of PredictionAndShopProvider.
        scoped {
            PredictionAndShopClient(
                settings = get(), predictionAndShopCachedAdapter = get(), airPredictionApi = get(),
                instrumentationTracker = get()
            )
        } bind PredictionAndShopProvider::class

        // The shop of this scope's search (the frozen route), from the client and providers above.
        factory { PredictionAPIDefinition(this, it) as PredictionAPI } bind SearchFlightsManager.FlightProvider::class

        // The carriers and regions streams are mapped to their inner values. The same factory
        // answers SlicePickerManager and TripManager, each lookup giving its own instance.
        factory<AlternativeFlightsTripManager> {
            AlternativeFlightsTripManagerImpl(
                get(),
                get<Observable<Carriers>>(carriersQualifier).map { it.carriers },
                get<Observable<Regions>>(regionsQualifier).map { it.regions }
            )
        } binds arrayOf(SlicePickerManager::class, TripManager::class)

        // Single per scope, so every definition here that gets ConfirmedSliceSelectionManager
        // shares one selection.
        scoped { ConfirmedSliceSelectionManagerImpl() as ConfirmedSliceSelectionManager }
    }
}
