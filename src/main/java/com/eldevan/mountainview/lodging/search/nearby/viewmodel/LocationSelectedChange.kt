/*
 * Turns a location response and coordinates into a state change, copying the delegate's inner
 * state with both set and converting the copy via asChange.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.location.Coordinates

class LocationSelectedChange(
        private val delegate: LoadNearbyLodgingsViewModelDelegate,
        private val response: List<LocationOption>,
        private val coordinates: Coordinates
) :(LoadNearbyLodgingsViewModelDelegate.InnerState) -> Any {

    override fun invoke(innerState: LoadNearbyLodgingsViewModelDelegate.InnerState) =
        innerState.copy(
                locationOption =  response.firstOrNull(),
                coordinates = coordinates
        ).let { delegate.asChange(it) }
}
