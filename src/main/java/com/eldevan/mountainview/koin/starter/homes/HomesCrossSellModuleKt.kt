/*
 * Wires the homes cross-sell feature into Koin. Flight banner mappers and coordinators are bound
 * under paired qualifiers, while hotel list and details coordinators are built around an activity
 * passed in by the caller. The Retrofit API, the provider and the manager are singletons, so data
 * flows from a shared HTTP service, through the provider and its response mappers, to one manager.
 * Most definitions pass the caller's parameters on to their nested get calls, so values given at
 * the top reach deeper dependencies.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.cross.sell.HomesCrossSellManager
import com.eldevan.mountainview.homes.cross.sell.HomesCrossSellProvider
import com.eldevan.mountainview.homes.cross.sell.api.HomesCrossSellApi
import com.eldevan.mountainview.homes.cross.sell.api.HomesCrossSellManagerImpl
import com.eldevan.mountainview.homes.cross.sell.api.HomesCrossSellProviderImpl
import com.eldevan.mountainview.homes.cross.sell.api.mapper.HomesCrossSellForHotelsDetailsResponseMapper
import com.eldevan.mountainview.homes.cross.sell.api.mapper.HomesCrossSellForHotelsListResponseMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.confirmation.HomesFlightsConfirmationCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightsCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.trip.sumary.HomesFlightsTripSummaryCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.upcoming.trip.HomesFlightsUpcomingTripCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.flights.confirmation.HomesFlightConfirmationCrossSellCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.flights.prediction.HomesFlightPredictionCrossSellCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.flights.trip.summary.HomesFlightTripSummaryCrossSellCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.flights.upcoming.trip.HomesFlightUpcomingTripCrossSellCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.HomesCrossSellDetailsCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.HomesCrossSellDetailsCoordinatorImpl
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.HomesCrossSellDetailsTracker
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.HomesCrossSellDetailsTrackerImpl
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.mapper.HomesCrossSellCarouselMapper
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.mapper.HomesCrossSellCarouselMapperImpl
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.HomesCrossSellForHotelsListCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.HomesCrossSellForHotelsListCoordinatorImpl
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.HomesCrossSellListTracker
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.HomesCrossSellListTrackerImpl
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper.HomesCrossSellTileMapper
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper.HomesCrossSellTileMapperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

// Definition parameters are forwarded to the resolved dependencies.
val homesCrossSellModule: Module = module {

        // HomesFlightsCrossSellBannerMapper is bound four times, each under its own qualifier, so
        // a lookup must name the qualifier to get a specific banner mapper.
        factory<HomesFlightsCrossSellBannerMapper>(HomesCrossSellQualifiers.FLIGHT_PREDICTION_MAPPER) {
            HomesFlightsPredictionCrossSellBannerMapper()
        }

        // Both arguments are resolved without a qualifier, so this definition does not itself tie
        // the coordinator to the prediction mapper above; the caller's parameters are forwarded to
        // both lookups.
        factory<HomesFlightCrossSellCoordinator>(HomesCrossSellQualifiers.FLIGHT_PREDICTION_COORDINATOR) {
            HomesFlightPredictionCrossSellCoordinator(
                get { it },
                get { it }
            )
        }

        factory<HomesFlightsCrossSellBannerMapper>(HomesCrossSellQualifiers.FLIGHT_CONFIRMATION_MAPPER) {
            HomesFlightsConfirmationCrossSellBannerMapper()
        }

        // Same shape as the prediction pair: a fresh coordinator on each request, with its two
        // arguments resolved by type.
        factory<HomesFlightCrossSellCoordinator>(HomesCrossSellQualifiers.FLIGHT_CONFIRMATION_COORDINATOR) {
            HomesFlightConfirmationCrossSellCoordinator(
                get { it },
                get { it }
            )
        }

        factory<HomesFlightsCrossSellBannerMapper>(HomesCrossSellQualifiers.FLIGHT_TRIP_SUMMARY_MAPPER) {
            HomesFlightsTripSummaryCrossSellBannerMapper()
        }

        // Trip summary pair, registered the same way as the other flight qualifiers.
        factory<HomesFlightCrossSellCoordinator>(HomesCrossSellQualifiers.FLIGHT_TRIP_SUMMARY_COORDINATOR) {
            HomesFlightTripSummaryCrossSellCoordinator(
                get { it },
                get { it }
            )
        }

        factory<HomesFlightsCrossSellBannerMapper>(HomesCrossSellQualifiers.FLIGHT_UPCOMING_TRIP_MAPPER) {
            HomesFlightsUpcomingTripCrossSellBannerMapper()
        }

        // The upcoming-trip coordinator completes the four mapper and coordinator pairs.
        factory<HomesFlightCrossSellCoordinator>(HomesCrossSellQualifiers.FLIGHT_UPCOMING_TRIP_COORDINATOR) {
            HomesFlightUpcomingTripCrossSellCoordinator(
                get { it },
                get { it }
            )
        }

        factory<HomesCrossSellCarouselMapper> {
            HomesCrossSellCarouselMapperImpl()
        }

        factory<HomesCrossSellTileMapper> {
            // Unlike the other lookups here, the tile mapper's dependency is fetched by the
            // CROSS_SELL_MAPPER qualifier, and the parameters are still passed through.
            HomesCrossSellTileMapperImpl(get(CROSS_SELL_MAPPER) { it })
        }

        // The Retrofit service is created on first resolution and then shared, which avoids
        // building a new proxy for each consumer.
        single<HomesCrossSellApi> {
            get<HopperV2RetrofitServiceProvider>()
                .getService(HomesCrossSellApi::class.java)
        }

        single<HomesCrossSellProvider> {
            // As a single, only the parameters from the first resolution reach the three
            // dependencies; later requests get the cached instance, and any parameters they pass
            // are ignored.
            HomesCrossSellProviderImpl(get { it }, get { it }, get { it })
        }

        single<HomesCrossSellManager> {
            // The scope is created once, together with the singleton, so work the manager launches
            // runs on the IO dispatcher for as long as this instance lives.
            HomesCrossSellManagerImpl(get { it }, get { it }, CoroutineScope(Dispatchers.IO))
        }

        // Both response mappers are bound to nested interfaces of the provider implementation
        // rather than to their own class types.
        factory<HomesCrossSellProviderImpl.ListMapper> {
            HomesCrossSellForHotelsListResponseMapper(get { it })
        }
        factory<HomesCrossSellProviderImpl.DetailsMapper> {
            HomesCrossSellForHotelsDetailsResponseMapper(get { it })
        }

        factory<HomesCrossSellForHotelsListCoordinator> { parameters ->
            val activity: AppCompatActivity = parameters.component1()
            // The whole parameter holder is forwarded, activity included, so the nested definition
            // receives the same values.
            HomesCrossSellForHotelsListCoordinatorImpl(activity, get { parameters })
        }

        factory<HomesCrossSellDetailsCoordinator> { parameters ->
            val activity: AppCompatActivity = parameters.component1()
            // Both nested dependencies receive the same parameter holder that supplied the
            // activity.
            HomesCrossSellDetailsCoordinatorImpl(activity, get { parameters }, get { parameters })
        }

        factory<HomesCrossSellListTracker> {
            // Trackers are factories, so each coordinator that asks for one gets a new instance.
            HomesCrossSellListTrackerImpl(get { it })
        }

        factory<HomesCrossSellDetailsTracker> {
            HomesCrossSellDetailsTrackerImpl(get { it })
        }

    }
