/*
 * Declares the map screen's MVI contract: a State for what the map shows and an Effect for one-off
 * actions on a given GoogleMap.
 */
package com.eldevan.mountainview.lodging.map.viewmodel

import com.google.android.gms.maps.GoogleMap

object MapViewModelMvi {

    sealed class State {

        object Empty: State()

        /**
         * Holds only callbacks: one receives the prepared GoogleMap, the other handles a tap on
         * the map area.
         */
        data class Initializing(val mapPrepared: (GoogleMap) -> Unit,
                                val onClickMapArea: () -> Unit): State()

        /**
         * googleMap and selected are nullable, so a loaded list may have no map or no chosen mark.
         */
        data class Loaded(val listings: List<LodgingMark>,
                          val googleMap: GoogleMap?,
                          val selected: LodgingMark?,
                          val onSelectMarker: (LodgingMark) -> Unit) : State()
    }

    sealed class Effect {

        /**
         * previous is the earlier selection, or null if there was none.
         */
        data class ZoomOnLodging(val googleMap: GoogleMap,
                                 val lodgingMark: LodgingMark,
                                 val previous: LodgingMark?) : Effect()

        data class RemoveFocus(val googleMap: GoogleMap, val previous: LodgingMark?) : Effect()
    }

}
