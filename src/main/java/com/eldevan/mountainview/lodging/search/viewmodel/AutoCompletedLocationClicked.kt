/*
 * Handles a tap on an autocomplete suggestion: it marks the suggestion list as the search source,
 * stores the option as an auto-completed location, and passes the unchanged state with a
 * SelectLocation effect to the delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.context.SearchSource
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.model.PlaceType
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

internal class AutoCompletedLocationClicked(
    private val locationOption: LocationOption,
    private val locationType: PlaceType,
    private val delegate: HotelSearchViewModelDelegate
) : (InnerState) -> Any? {
    override fun invoke(state: InnerState): Any? {
        // The source is recorded first, before the location is stored or the effect is built.
        delegate.coordinator.getSearchTrackErrorContext().lastSource = SearchSource.SearchSuggestion
        return delegate.withEffects(
            state,
            HotelsSearchView.Effect.SelectLocation(
                locationType,
                LocationWithType(locationOption, LocationType.AutoCompleted).also {
                    // This runs inside also, so the manager holds the location before withEffects
                    // receives the effect.
                    delegate.selectedLocationManager.setLocation(it)
                }
            )
        )
    }
}
