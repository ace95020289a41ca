/*
 * Defines the Koin string qualifiers that tell apart the homes-to-flights cross-sell bindings
 * sharing a type: four coordinators and four mappers. Each is a fixed named key, so a definition
 * and the code that injects it must use the same constant to resolve to the same instance.
 */
package com.eldevan.mountainview.homes.cross.sell.views

import org.koin.core.qualifier.StringQualifier

object HomesCrossSellQualifiers {
    @JvmField
    val FLIGHT_PREDICTION_MAPPER =
        StringQualifier("homes_flights_cross_sell_prediction_mapper")
    @JvmField
    val FLIGHT_CONFIRMATION_MAPPER =
        StringQualifier("homes_flights_cross_sell_confirmation_mapper")
    @JvmField
    val FLIGHT_TRIP_SUMMARY_MAPPER =
        StringQualifier("homes_flights_cross_sell_trip_summary_mapper")

    @JvmField
    val FLIGHT_PREDICTION_COORDINATOR =
            StringQualifier("homes_flights_cross_sell_prediction_coordinator")

    @JvmField
    val FLIGHT_CONFIRMATION_COORDINATOR =
        StringQualifier("homes_flights_cross_sell_confirmation_coordinator")

    @JvmField
    val FLIGHT_TRIP_SUMMARY_COORDINATOR =
        StringQualifier("homes_flights_cross_sell_trip_summary_coordinator")

    @JvmField
    val FLIGHT_UPCOMING_TRIP_COORDINATOR =
        StringQualifier("homes_flights_cross_sell_upcoming_trip_coordinator")

    @JvmField
    val FLIGHT_PREDICTION_GRID_MAPPER =
        StringQualifier("homes_flights_cross_sell_prediction_grid_mapper")
}
