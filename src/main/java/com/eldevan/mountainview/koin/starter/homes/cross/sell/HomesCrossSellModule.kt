/*
 * Registers, in a Koin module, the factory definitions behind the homes cross-sell features:
 * wishlist navigation, flight prediction, and the confirmation, trip summary and upcoming trip
 * banners. Each registration is a factory, so every injection builds a new instance. Several
 * bindings share the coordinator or banner mapper type and are told apart only by a
 * HomesCrossSellQualifiers key. Parameters given at injection reach the builders through the
 * ParametersHolder.
 */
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

val homesCrossSellModule = module {

    // The lambda hands both the resolving scope and the caller's parameters to the builder, so
    // whatever parameters it reads must be supplied when this navigator is injected.
    factory<HomesStaysWishlistNavigator> { HomesStaysWishlistNavigatorFactory(this, it) }
    // Passing definition by reference needs an object shaped like Koin's Scope.(ParametersHolder)
    // -> T definition.
    factory<HomesLodgingRefinementsMapper>(definition = HomesLodgingRefinementsMapperFactory)
    factory<HomesStaysWishlistCoordinator>(definition = HomesStaysWishlistCoordinatorFactory)

    // Flight prediction
    factory<FlightsPredictionManagerBridge>(definition = FlightsPredictionManagerBridgeFactory)
    // Without the qualifier, this binding would collide with the other
    // HomesFlightCrossSellCoordinator bindings below, since all four share one type.
    factory<HomesFlightCrossSellCoordinator>(qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_COORDINATOR, definition = HomesFlightCrossSellCoordinatorFactory)
    factory<HomesFlightsCrossSellBannerMapper>(qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_MAPPER, definition = HomesFlightsPredictionCrossSellBannerMapperFactory)
    factory<HomesCrossSellGridMapper>(qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_GRID_MAPPER, definition = HomesFlightsPredictionCrossSellGridMapperFactory)
    // Unqualified, so this view model is resolved by its type alone.
    factory<HomesFlightsPredictionCrossSellViewModel>(definition = HomesFlightsPredictionCrossSellViewModelCreator)

    // Flight confirmation
    factory<HomesFlightWatchCrossSellNavigator> { FlightWatchCrossSellNavigatorFactory(this, it) }
    // Built directly with no resolved dependencies and ignores any injection parameters.
    factory<HomesFlightsCrossSellBannerMapper>(qualifier = HomesCrossSellQualifiers.FLIGHT_CONFIRMATION_MAPPER) { HomesFlightsConfirmationCrossSellBannerMapper() }
    factory<HomesFlightCrossSellCoordinator>(qualifier = HomesCrossSellQualifiers.FLIGHT_CONFIRMATION_COORDINATOR) { ConfirmationCrossSellCoordinatorFactory(this, it) }

    // Flight trip summary
    factory<HomesFlightsCrossSellBannerMapper>(qualifier = HomesCrossSellQualifiers.FLIGHT_TRIP_SUMMARY_MAPPER) { TripSummaryBannerMapperFactory(this, it) }
    factory<HomesFlightCrossSellCoordinator>(qualifier = HomesCrossSellQualifiers.FLIGHT_TRIP_SUMMARY_COORDINATOR) { TripSummaryCrossSellCoordinatorFactory(this, it) }

    // The wiring is identical to the other coordinators; the qualifier and entry type are the only
    // differences.
    factory<HomesFlightCrossSellCoordinator>(qualifier = HomesCrossSellQualifiers.FLIGHT_UPCOMING_TRIP_COORDINATOR) {
        // Each get { it } forwards the caller's parameters to that dependency, while the bare
        // get() resolves its dependency without them; the trackable tags tracking with this entry
        // type.
        HomesFlightCrossSellCoordinatorImpl(
            get { it },
            get { it },
            get(),
            trackable { put("feature_entry_type", "AirHomescreenUpComingTrips") },
            get { it },
            get { it }
        )
    }

    // The only tracker binding, so it needs no qualifier.
    factory<HomesFlightCrossSellTracker>(definition = HomesFlightCrossSellTrackerFactory)
}
