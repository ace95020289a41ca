/*
 * Converts a Google Maps LatLngBounds into the app's MapBoundsSelection by copying its two corner
 * coordinates.
 */
package com.eldevan.remote_ui.android.map

import com.google.android.gms.maps.model.LatLngBounds

fun LatLngBounds.toMapBoundsSelection(): MapBoundsSelection {
    // Each corner keeps its role, and latitude and longitude pass through unchanged.
    return MapBoundsSelection(
        northEast = MapBoundsSelection.Coordinates(
            lat = northeast.latitude,
            lon = northeast.longitude
        ),
        southWest = MapBoundsSelection.Coordinates(
            lat = southwest.latitude,
            lon = southwest.longitude
        )
    )
}
