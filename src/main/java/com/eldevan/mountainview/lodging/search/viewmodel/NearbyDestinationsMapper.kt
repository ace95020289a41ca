package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption

/**
 * Wraps the list as given, empty or not, in NearbyDestinationsReducer.
 */
class NearbyDestinationsMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<List<LocationOption>, Any> {
    override fun invoke(nearbyDestinations: List<LocationOption>) =
            NearbyDestinationsReducer(delegate, nearbyDestinations)
}
