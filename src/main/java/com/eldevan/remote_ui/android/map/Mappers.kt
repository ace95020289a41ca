package com.eldevan.remote_ui.android.map

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Corners are copied as-is, so for bounds crossing the antimeridian the southwest longitude stays
 * greater than the northeast one.
 */
fun LatLngBounds.toMapBoundsSelection(): MapBoundsSelection {
    return MapBoundsSelection(
        northeast = MapBoundsSelection.Coordinates(
            latitude = northeast.latitude,
            longitude = northeast.longitude
        ),
        southwest = MapBoundsSelection.Coordinates(
            latitude = southwest.latitude,
            longitude = southwest.longitude
        )
    )
}
