/*
 * Extends the airport region contract with a city name.
 */
package com.eldevan.mountainview.models.airport

interface NamedAirportRegion: AirportRegionLike {
    val cityName: String
}
