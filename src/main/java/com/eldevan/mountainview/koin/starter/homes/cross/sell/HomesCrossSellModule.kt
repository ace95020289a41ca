package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.cross.sell.FlightsPredictionManagerBridge
import com.eldevan.mountainview.homes.cross.sell.views.HomesCrossSellQualifiers
import com.eldevan.mountainview.homes.cross.sell.views.filghts.confirmation.HomesFlightsConfirmationCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellTracker
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesCrossSellGridMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesFlightsCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModel
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightCrossSellCoordinatorImpl
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightWatchCrossSellNavigator
import com.eldevan.mountainview.homes.stays.experiment.views.wishlist.HomesStaysWishlistCoordinator
import com.eldevan.mountainview.homes.stays.experiment.views.wishlist.HomesStaysWishlistNavigator
import com.eldevan.mountainview.lodging.impossiblyfast.list.homes.HomesLodgingRefinementsMapper
import com.eldevan.tracking.event.trackable

import org.koin.dsl.module

/**
 * Every definition here is a factory, so each resolution builds a new instance and nothing is
 * shared between callers.
 */
val homesCrossSellModule = module {

    factory { HomesStaysWishlistNavigator() }
    factory { HomesLodgingRefinementsMapper() }
    factory { HomesStaysWishlistCoordinator(get(), get()) }

    // Flight prediction
    factory<HomesFlightsCrossSellBannerMapper>(qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_MAPPER) { HomesFlightsCrossSellBannerMapper(get(qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_GRID_MAPPER)) }
    // This mapper is registered only under a qualifier, so an unqualified get() cannot resolve it.
    // Callers must ask for FLIGHT_PREDICTION_GRID_MAPPER.
    factory<HomesCrossSellGridMapper>(qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_GRID_MAPPER) { HomesCrossSellGridMapper() }
    factory { HomesFlightsPredictionCrossSellViewModel(get()) }
    factory { FlightsPredictionManagerBridge(get()) }
    factory<HomesFlightCrossSellCoordinator>(qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_COORDINATOR) {
        // The definition parameters are passed on to every dependency except the tracker
        HomesFlightCrossSellCoordinatorImpl(
            get { it },
            get { it },
            get(),
            trackable { it },
            get { it },
            get { it }
        )
    }

    // Flight confirmation
    factory<HomesFlightsCrossSellBannerMapper>(qualifier = HomesCrossSellQualifiers.FLIGHT_CONFIRMATION_MAPPER) { HomesFlightsConfirmationCrossSellBannerMapper() }
    factory { HomesFlightWatchCrossSellNavigator() }
    // All four coordinators bind the same interface, and only their qualifiers tell them apart.
    // Reusing a qualifier would make the definitions collide.
    factory<HomesFlightCrossSellCoordinator>(qualifier = HomesCrossSellQualifiers.FLIGHT_CONFIRMATION_COORDINATOR) {
        // The wiring matches the prediction coordinator: `{ it }` forwards the caller's definition
        // parameters to each dependency.
        HomesFlightCrossSellCoordinatorImpl(
            get { it },
            get { it },
            get(),
            trackable { it },
            get { it },
            get { it }
        )
    }

    // Flight trip summary
    factory<HomesFlightsCrossSellBannerMapper>(qualifier = HomesCrossSellQualifiers.FLIGHT_TRIP_SUMMARY_MAPPER) { HomesFlightsCrossSellBannerMapper(get(qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_GRID_MAPPER)) }
    // Reuses the prediction grid mapper qualifier, so trip summary and prediction banners build
    // their grids the same way.
    factory<HomesFlightCrossSellCoordinator>(qualifier = HomesCrossSellQualifiers.FLIGHT_TRIP_SUMMARY_COORDINATOR) {
        HomesFlightCrossSellCoordinatorImpl(
            get { it },
            get { it },
            get(),
            trackable { it },
            get { it },
            get { it }
        )
    }

    // The wiring is identical to the other coordinators, and the qualifier is the only difference.
    factory<HomesFlightCrossSellCoordinator>(qualifier = HomesCrossSellQualifiers.FLIGHT_UPCOMING_TRIP_COORDINATOR) {
        HomesFlightCrossSellCoordinatorImpl(
            get { it },
            get { it },
            get(),
            trackable { it },
            get { it },
            get { it }
        )
    }

    factory { HomesFlightCrossSellTracker(get()) }
}
