package com.eldevan.mountainview.lodging.impossiblyfast.list.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingMarker

/**
 * The map drawing that PaginatedMapFragment uses, so the map can be swapped through Koin.
 */
interface IMap {

    /**
     * Draws [lodgings] as markers after clearing the old ones; the camera moves to them only once
     * the map has been [prepared].
     */
    fun update(googleMap: GoogleMap, prepared: Boolean, lodgings: List<LodgingMarker>)

    /**
     * Sets up the map of [mapFragment]: [map] runs when the map is available, [prepared] once it
     * has loaded, and [onClickMap] on a tap on the map or a marker.
     */
    fun prepare(
        mapFragment: SupportMapFragment,
        map: (GoogleMap) -> Unit,
        prepared: (GoogleMap) -> Unit,
        onClickMap: () -> Unit
    )

    fun clearMarks(googleMap: GoogleMap)
}
