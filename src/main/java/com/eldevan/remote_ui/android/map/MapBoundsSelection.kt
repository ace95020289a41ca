/*
 * Holds the north-east and south-west latitude/longitude corners of a selected map rectangle.
 */
package com.eldevan.remote_ui.android.map

data class MapBoundsSelection(
    val northEast: Coordinates,
    val southWest: Coordinates
) {
    data class Coordinates(
        val lat: Double,
        val lon: Double
    )
}
