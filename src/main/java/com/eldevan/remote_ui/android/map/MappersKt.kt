/*
 * Converts Google Maps bounds into a MapBoundsSelection by copying the northeast and southwest
 * corner latitudes and longitudes.
 */
@file:JvmName("MappersKt")

package com.eldevan.remote_ui.android.map

import com.google.android.gms.maps.model.LatLngBounds

fun LatLngBounds.toMapBoundsSelection(): MapBoundsSelection =
    MapBoundsSelection(
        northeast = MapBoundsSelection.Coordinates(lat = northeast.latitude, lng = northeast.longitude),
        southwest = MapBoundsSelection.Coordinates(lat = southwest.latitude, lng = southwest.longitude)
    )
