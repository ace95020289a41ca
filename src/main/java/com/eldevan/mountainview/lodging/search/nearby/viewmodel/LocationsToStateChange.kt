/*
 * Curried step that takes a loaded location list and returns a LocationSelectedChange, which later
 * applies that list and the stored coordinates to inner state.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.location.Coordinates

class LocationsToStateChange(
        private val delegate: LoadNearbyLodgingsViewModelDelegate,
        private val coordinates: Coordinates
) : (List<LocationOption>) -> (LoadNearbyLodgingsViewModelDelegate.InnerState) -> Any {

    override fun invoke(response: List<LocationOption>) =
            LocationSelectedChange(delegate, response, coordinates)
}
