/*
 * Autocomplete input, which is either a text label or a pair of latitude and longitude
 * coordinates.
 */
package com.eldevan.autocomplete

sealed class LocationQuery {
    data class Label(val l: String) : LocationQuery()

    class Coordinate(val lat: Double, val lng: Double) : LocationQuery()
}
