/*
 * Declares the map screen's states and effects as sealed hierarchies, so a `when` over State or
 * Effect can cover every case without an else branch.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.google.android.gms.maps.GoogleMap
import com.eldevan.location.Coordinates

class MapViewModelMvi {
    /**
     * The private constructor blocks instances, so the outer class only groups the nested types.
     */
    private constructor()

    sealed class State {

        data class Empty(
                val googleMap: GoogleMap?): State()

        // Initializing holds no map. It carries only the callbacks, and mapPrepared takes a
        // GoogleMap.
        data class Initializing(val mapPrepared: (GoogleMap) -> Unit,
                val onClickMapArea: () -> Unit,
                val onMapMoved: (CameraMoveReason) -> Unit,
                val onMapMoveSettled: (SelectionBox) -> Unit) : State()


        // Both googleMap and selected are nullable, so consumers must handle a Loaded state with
        // neither.
        data class Loaded(
                val listings: List<LodgingMark>,
                val googleMap: GoogleMap?,
                val selected: LodgingMark?,
                val searchCoordinates: Coordinates?,
                val onSelectMarker: (LodgingMark) -> Unit): State()
    }

    sealed class Effect {
        /**
         * Unlike the states, every effect needs a non-null GoogleMap. Its previous mark may still
         * be null.
         */
        data class RemoveFocus(val googleMap: GoogleMap, val previous: LodgingMark?) : Effect()
        data class ZoomOnLodging(val googleMap: GoogleMap,
                            val lodgingMark: LodgingMark,
                            val previous: LodgingMark?) : Effect()
        data class ZoomOnSearchCoordinates(val googleMap: GoogleMap,
                                      val searchCoordinates: Coordinates) : Effect()
    }


}
