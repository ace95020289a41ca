/*
 * Groups the map screen's sealed states and effects in one object; states may hold a nullable
 * GoogleMap and lodging markers, and Initialize carries callbacks for map creation, preparation
 * and clicks.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.map

import com.google.android.gms.maps.GoogleMap
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingMarker

object MapViewModelMvi {

    sealed class State {

        data class Loaded(
            val listings: List<LodgingMarker>,
            val prepared: Boolean,
            val googleMap: GoogleMap?
        ) : State()

        /**
         * Keeps the map reference but no listings.
         */
        data class Empty(val googleMap: GoogleMap?) : State()

        object Initializing : State()

        object Created : State()
    }

    sealed class Effect {

        data class Initialize(
            val mapCreated: (GoogleMap) -> Unit,
            val mapPrepared: (GoogleMap) -> Unit,
            val onClickMapArea: () -> Unit
        ) : Effect()

        object MapClicked : Effect()
    }
}
