/*
 * Adds travel dates to Itinerary, taken from slice departures; the JvmName annotations fix the
 * Java class and getter names.
 */
@file:JvmName("ItineraryKt")

package com.eldevan.air.models

/**
 * Every trip that is not one-way, multi-city included, becomes RoundTrip dates built from the
 * first and last departures.
 */
fun Itinerary.getTravelDates(): TravelDates = when(tripType) {
    TripType.OneWay ->      TravelDates.OneWay(outbound.departure.toLocalDate())
    else ->                 TravelDates.RoundTrip(slices.first().departure.toLocalDate(), slices.last().departure.toLocalDate())
}

val Itinerary.travelDates: TravelDates
    @JvmName("travelDates") get() = getTravelDates()
