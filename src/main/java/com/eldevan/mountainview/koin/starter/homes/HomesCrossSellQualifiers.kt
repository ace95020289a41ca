/*
 * Holds Koin named qualifiers for flight cross-sell in Homes. Each of four contexts gets one
 * mapper qualifier and one coordinator qualifier, so same-typed bindings stay distinct.
 */
package com.eldevan.mountainview.koin.starter.homes

import org.koin.core.qualifier.named

object HomesCrossSellQualifiers {
    val FLIGHT_PREDICTION_MAPPER = named("homes_flights_cross_sell_prediction_mapper")
    val FLIGHT_CONFIRMATION_MAPPER = named("homes_flights_cross_sell_confirmation_mapper")
    val FLIGHT_TRIP_SUMMARY_MAPPER = named("homes_flights_cross_sell_trip_summary_mapper")
    val FLIGHT_UPCOMING_TRIP_MAPPER = named("homes_flights_cross_sell_upcoming_trip_mapper")

    /**
     * Coordinator names mirror the mapper names. Declaration and lookup must use these exact
     * objects or strings.
     */
    val FLIGHT_PREDICTION_COORDINATOR = named("homes_flights_cross_sell_prediction_coordinator")
    val FLIGHT_CONFIRMATION_COORDINATOR = named("homes_flights_cross_sell_confirmation_coordinator")
    val FLIGHT_TRIP_SUMMARY_COORDINATOR = named("homes_flights_cross_sell_trip_summary_coordinator")
    val FLIGHT_UPCOMING_TRIP_COORDINATOR = named("homes_flights_cross_sell_upcoming_trip_coordinator")
}
