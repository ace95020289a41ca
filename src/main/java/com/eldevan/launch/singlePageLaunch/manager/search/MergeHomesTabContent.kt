package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.mountainview.homes.core.cache.model.RecentSearchSingular
import com.eldevan.mountainview.homes.model.autocomplete.LocationType
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.utils.Option

/**
 * Selection beats the recent search, then the defaults, as on the hotels tab. Location has no
 * default and stays null when neither side has one.
 */
val mergeHomesTabContent: (Pair<Option<RecentSearchSingular>, UserSelection.Homes>) -> Any? = { (recentSearch, selection) ->
    val homesLocation = selection.location
        ?: recentSearch.value?.locationOption?.let { LocationWithType(it, LocationType.Cached) }
    val homesDates = selection.dates ?: recentSearch.value?.dates ?: TabsContent.DEFAULT.homes.dates
    val homesGuests = selection.guests ?: recentSearch.value?.guests ?: TabsContent.DEFAULT.homes.guests
    TabsContent.HomesTabContent(homesLocation, homesDates, homesGuests)
}
