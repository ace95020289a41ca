/*
 * Reduces the search state by replacing its nearby destinations with the given list, wrapped as a
 * change by the delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

class NearbyDestinationsReducer(
    private val delegate: HotelSearchViewModelDelegate,
    private val nearbyDestinations: List<LocationOption>
) : (InnerState) -> Any {

    /**
     * The list replaces the old one rather than merging, so an empty list clears the previous
     * destinations.
     */
    override fun invoke(previousState: InnerState): Any =
        delegate.asChange(
            previousState.copy(
                nearbyDestinations = nearbyDestinations
            )
        )
}
