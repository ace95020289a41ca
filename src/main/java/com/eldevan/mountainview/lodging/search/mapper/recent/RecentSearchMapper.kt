/*
 * Contract for turning recent search history into location-picker rows, with a flag that picks
 * between date-bearing history rows and plain location rows.
 */
package com.eldevan.mountainview.lodging.search.mapper.recent

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions
import com.eldevan.mountainview.lodging.search.viewmodel.RecentSearchSingular

interface RecentSearchMapper {
    /**
     * The date callback gets the location, travel dates and nullable guest count; the location
     * callback gets only the location.
     */
    fun map(
        withDates: Boolean,
        recentSearches: List<RecentSearchSingular>,
        recentSearchesUngrouped: List<RecentSearchSingular>,
        uniqueLocations: List<LocationOption>,
        onDateClicked: (LocationOption, TravelDates, LodgingGuestCount?) -> Unit,
        onLocationClicked: (LocationOption) -> Unit,
    ): ArrayList<LocationPickerOptions>
}
