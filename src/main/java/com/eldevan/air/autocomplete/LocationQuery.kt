/*
 * Location lookup input: no input, a text label, or latitude/longitude coordinates.
 */
package com.eldevan.air.autocomplete

sealed class LocationQuery {
    object Empty: LocationQuery()
    data class Label(val l: String) : LocationQuery()
    data class Coordinate(val lat: Double, val lon: Double) : LocationQuery()
}
