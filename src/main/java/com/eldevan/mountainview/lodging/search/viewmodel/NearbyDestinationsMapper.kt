package com.eldevan.mountainview.lodging.search.viewmodel

/**
 * Wraps the list as given, empty or not, in NearbyDestinationsFlow.
 */
class NearbyDestinationsMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<List<*>, Any> {
    override fun invoke(nearbyDestinations: List<*>) =
            NearbyDestinationsFlow(delegate, nearbyDestinations)
}
