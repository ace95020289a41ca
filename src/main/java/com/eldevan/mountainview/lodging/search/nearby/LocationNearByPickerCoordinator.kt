/*
 * Contract between a nearby-location picker and its host, which supplies the search and
 * error-tracking contexts and receives location-change requests, chosen locations per target
 * screen and lodging load failures.
 */
package com.eldevan.mountainview.lodging.search.nearby

import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.search.model.LocationWithType

interface LocationNearByPickerCoordinator {

    fun getSearchHotelContext(): SearchHotelContext

    fun getSearchTrackErrorContext(): SearchTrackErrorContext

    /**
     * If fromMap is omitted the change counts as from the map, and isNewSearch defaults to false.
     */
    fun changeLocationClicked(fromMap: Boolean = true, screen: SearchTargetScreen, isNewSearch: Boolean = false)

    fun locationSelected(location: LocationWithType, screen: SearchTargetScreen, animate: Boolean)

    fun onLodgingLoadError()
}
