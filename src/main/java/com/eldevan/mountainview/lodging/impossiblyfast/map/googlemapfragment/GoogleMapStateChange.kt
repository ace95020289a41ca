/*
 * Reducer that rebuilds the inner map state around a given GoogleMap, keeping the state's current
 * listings, selection and search coordinates.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.google.android.gms.maps.GoogleMap
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class GoogleMapStateChange(
        private val delegate: MapViewModelDelegate,
        private val googleMap: GoogleMap
) : (InnerState) -> Change<InnerState, MapViewModelMvi.Effect> {

    /**
     * Apart from the map, every argument comes unchanged from the incoming state, and the last one
     * is passed as null.
     */
    override fun invoke(state: InnerState) =
            delegate.getNewInnerState(
                    state,
                    state.listings,
                    state.selection,
                    googleMap,
                    state.searchCoordinates,
                    null
            )
}
