/*
 * Turns a triple of map, optional selection box and optional coordinates into a
 * GoogleMapTripleStateChange reducer that shares this delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.google.android.gms.maps.GoogleMap
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapViewModelDelegate.InnerState
import com.eldevan.utils.Option

import kotlin.Triple

class GoogleMapTripleToStateChange(
        private val delegate: MapViewModelDelegate
) : (Triple<GoogleMap, Option<SelectionBox>, Option<Coordinates>>) -> (InnerState) -> Change<MapViewState, InnerState, LodgingMapEffect> {
    /**
     * The constructor takes the fields in another order than the triple: selection box and
     * coordinates first, then delegate, then map.
     */
    override fun invoke(triple: Triple<GoogleMap, Option<SelectionBox>, Option<Coordinates>>) =
            GoogleMapTripleStateChange(triple.second, triple.third, delegate, triple.first)
}
