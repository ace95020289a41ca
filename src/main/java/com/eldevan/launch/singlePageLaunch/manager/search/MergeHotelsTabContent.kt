/*
 * Builds hotel tab content for location, dates and guest count by trying the user selection, then
 * the recent search, then the defaults.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.viewmodel.RecentSearchSingular
import com.eldevan.utils.Option

import kotlin.Pair

val mergeHotelsTabContent: (Pair<Option<RecentSearchSingular>, UserSelection.Hotel>) -> Any? = { (recentSearch, selection) ->
    val hotelLocation = selection.location
        ?: recentSearch.value?.locationOption?.let { LocationWithType(it, LocationType.Cached) }
    val hotelDates = selection.dates ?: recentSearch.value?.dates ?: TabsContent.DEFAULT.hotels.dates
    val defaultCriteria = TabsContent.DEFAULT.hotels.lodgingSearchCriteria
    val hotelGuests = selection.guests ?: recentSearch.value?.lodgingGuestCount ?: defaultCriteria.lodgingGuestCount
    TabsContent.HotelsTabContent(hotelLocation, hotelDates, defaultCriteria.copy(lodgingGuestCount = hotelGuests))
}
