/*
 * Maps each GoogleMap to a GoogleMapStateChange bound to the shared delegate, so the map is folded
 * into state only when that reducer is applied.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.google.android.gms.maps.GoogleMap
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class GoogleMapToStateChange(
        private val delegate: MapViewModelDelegate
) : (GoogleMap) -> (InnerState) -> Change<InnerState, MapViewModelMvi.Effect> {
    override fun invoke(googleMap: GoogleMap) = GoogleMapStateChange(delegate, googleMap)
}
