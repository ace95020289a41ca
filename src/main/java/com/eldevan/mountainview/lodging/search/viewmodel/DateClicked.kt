/*
 * Handles a tap on a cached location with dates: it stores the option as a cached location and
 * saves the travel dates, then passes the unchanged state with one combined effect to the
 * delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

internal class DateClicked(
    private val delegate: HotelSearchViewModelDelegate,
    private val locationOption: LocationOption,
    private val travelDates: TravelDates
) : (InnerState) -> Any? {
    override fun invoke(state: InnerState): Any? {
        return delegate.withEffects(
            state,
            LocationWithType(locationOption, LocationType.Cached)
                .also { delegate.selectedLocationManager.setLocation(it) }
                .let { locationWithTypedCode ->
                    delegate.travelDatesManager.setTravelDates(travelDates)
                    // Both managers are updated before this effect exists, so the location is set
                    // first and the dates second.
                    HotelsSearchView.Effect.CachedLocationAndDateSelected(locationWithTypedCode, travelDates)
                }
        )
    }
}
