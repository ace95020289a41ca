package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.eldevan.location.Coordinates

interface IMap {

    /**
     * Every callback but onMapReady receives the GoogleMap; onMapReady takes none, and any return
     * value is accepted.
     */
    fun prepare(
        context: Context,
        mapFragment: SupportMapFragment,
        onMarkerSelected: (GoogleMap) -> Unit,
        onMapReady: () -> Any,
        onCameraChanged: (GoogleMap) -> Unit,
        onClusterSelected: (GoogleMap) -> Unit,
        onRender: (GoogleMap) -> Unit,
        onRenderComplete: (GoogleMap) -> Unit,
    )

    /**
     * The parameter is nullable, so callers may pass no lodging.
     */
    fun select(lodging: LodgingMark?)

    fun update(
        context: Context,
        map: GoogleMap,
        searchCenter: Coordinates?,
        mapLodging: List<LodgingMark>,
    )

    fun cleanup()
    fun centerOn(context: Context, map: GoogleMap, coordinates: Coordinates)
    fun clearMarkers(context: Context, map: GoogleMap)
    fun removeFocus(context: Context, map: GoogleMap, mapLodging: LodgingMark?)
    /**
     * A selected mark is required, while the focused mark may be null.
     */
    fun updateMarkerSelection(
        context: Context,
        map: GoogleMap,
        mapLodgingSelected: LodgingMark,
        mapLodgingFocused: LodgingMark?,
    )

}
