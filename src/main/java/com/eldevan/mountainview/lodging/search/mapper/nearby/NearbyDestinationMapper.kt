package com.eldevan.mountainview.lodging.search.mapper.nearby

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions

/**
 * Adds the nearby destination option to the location picker options.
 */
interface NearbyDestinationMapper {

    /**
     * The result is a mutable ArrayList rather than a List, so the caller may keep appending to
     * it.
     */
    fun map(nearbyDestinations: List<LocationOption>, onDestinationClicked: (LocationOption) -> Unit): ArrayList<LocationPickerOptions>

}
