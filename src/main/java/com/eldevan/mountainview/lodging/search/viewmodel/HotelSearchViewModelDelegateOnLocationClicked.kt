/*
 * Runs against the delegate's InnerState when a suggested location is picked. It marks the search
 * source as a suggestion, stores the option as a cached location, and returns the state passed
 * through withEffects. When travelDates is null, listOfNotNull yields an empty array, so the state
 * comes back with no effects.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.context.SearchSource
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType

class HotelSearchViewModelDelegateOnLocationClicked(
    private val locationOption: LocationOption,
    private val delegate: HotelSearchViewModelDelegate
) : Function1<HotelSearchViewModelDelegate.InnerState, Any?> {
    override fun invoke(state: HotelSearchViewModelDelegate.InnerState): Any? {
        // Inside this block, coordinator, selectedLocationManager and withEffects all resolve on
        // the delegate.
        with(delegate) {
            coordinator.getSearchTrackErrorContext().lastSource = SearchSource.SearchSuggestion
            // Tagged Cached, unlike the nearby-destination path, which tags NearbyDestination and
            // also sets dates.
            val locationWithType = LocationWithType(locationOption, LocationType.Cached)
            selectedLocationManager.setLocation(locationWithType)

            // Only emit a selection effect when travel dates are already known
            return withEffects(state, *listOfNotNull(state.travelDates?.let { dates ->
                HotelsSearchView.Effect.CachedLocationSelected(
                    locationWithType, dates
                )
            }).toTypedArray())
        }
    }
}
