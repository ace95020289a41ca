/*
 * Success callback for a label lookup: wraps the returned options, even an empty list, in a Loaded
 * step bound to the delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption

class HotelSearchViewModelDelegateSearchForLocationByLabel(
    private val delegate: HotelSearchViewModelDelegate
) : Function1<List<LocationOption>, Any> {
    override fun invoke(locations: List<LocationOption>) =
        HotelSearchViewModelDelegateSearchForLocationByLabelLoaded(
            delegate, locations
        )
}
