/*
 * Defines the map screen's view states and its single effect. Initializing carries the callbacks
 * the view calls when the map is ready or the map area is tapped, while Loaded and Empty carry
 * what to show.
 */
package com.eldevan.mountainview.lodging.list.hybridmap.viewmodel

import com.google.android.gms.maps.GoogleMap

object MapViewModelMvi {

    sealed class State {
        data class Loaded(
                val listings: List<LodgingMark>,
                val googleMap: GoogleMap?
        ) : MapViewModelMvi.State()

        data class Empty(
            val googleMap: GoogleMap?
        ) : MapViewModelMvi.State()

        data class Initializing(
                val mapPrepared: (GoogleMap) -> Unit,
                val onClickMapArea: () -> Unit
        ) : MapViewModelMvi.State()
    }

    sealed class Effect {
        object MapClicked : MapViewModelMvi.Effect()
    }
}
