/*
 * Declares the map operations a caller drives. prepare wires up the callbacks and hands back the
 * GoogleMap through onMapPrepared. The later calls take that map to draw, select, focus or clear
 * lodging markers.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.eldevan.location.Coordinates

interface IMap {

    /**
     * onMapPrepared receives the GoogleMap once it is ready; the other callbacks report map taps,
     * camera moves and marker or cluster taps.
     */
    fun prepare(
        context: Context,
        mapFragment: SupportMapFragment,
        onMapPrepared: (GoogleMap) -> Unit,
        onClickMapArea: () -> Unit,
        onMapMoved: (CameraMoveReason) -> Unit,
        onMapMoveSettled: (SelectionBox) -> Unit,
        markerClickListener: (LodgingBaseInfo) -> Unit,
        clusterClickListener: (ClusterBaseInfo) -> Unit,
    )

    /**
     * Accepts null as well as a lodging mark.
     */
    fun select(lodging: LodgingMark?)

    /**
     * Takes the GoogleMap delivered by onMapPrepared, so it must come after prepare; searchCenter
     * may be null.
     */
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
     * Takes the selected mark and an optional focused mark, which may be null.
     */
    fun updateMarkerSelection(
        context: Context,
        map: GoogleMap,
        mapLodgingSelected: LodgingMark,
        mapLodgingFocused: LodgingMark?,
    )

}
