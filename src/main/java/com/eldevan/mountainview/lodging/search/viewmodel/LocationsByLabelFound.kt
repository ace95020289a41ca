/*
 * Applies the result of a label search: the found locations replace the suggestions and decide the
 * view state, and the new state is handed to delegate.asChange.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

internal class LocationsByLabelFound(
    private val delegate: HotelSearchViewModelDelegate,
    private val locations: List<LocationOption>
) : (InnerState) -> Any? {
    override fun invoke(state: InnerState): Any? {
        // An empty list still replaces the old locations and shows NO_RESULTS.
        return delegate.asChange(
            state.copy(
                viewState = if (locations.isNotEmpty()) {
                    // Any non-empty list, even one with a single entry, shows RESULTS.
                    ViewState.RESULTS
                } else {
                    ViewState.NO_RESULTS
                },
                suggestions = locations,
                editGuests = delegate.editGuestsClicked
            )
        )
    }
}
