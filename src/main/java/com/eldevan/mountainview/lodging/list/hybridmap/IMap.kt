package com.eldevan.mountainview.lodging.list.hybridmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.eldevan.mountainview.lodging.list.hybridmap.viewmodel.LodgingMark

/**
 * The map drawing that HybridMapFragment uses, so the map can be swapped through Koin.
 */
interface IMap {

    /**
     * Replaces the markers with [lodgings] and fits the camera to them.
     */
    fun update(googleMap: GoogleMap, lodgings: List<LodgingMark>)

    /**
     * Sets up the map of [mapFragment]: [onMapPrepared] runs when the map is available and
     * [onClickMapArea] on a tap on the map or a marker.
     */
    fun prepare(mapFragment: SupportMapFragment,
                onMapPrepared: (GoogleMap) -> Unit,
                onClickMapArea: () -> Unit)

    fun clearMarks(googleMap: GoogleMap)
}
