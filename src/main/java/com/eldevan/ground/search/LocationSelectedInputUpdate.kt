/*
 * Writes a chosen location option into whichever of pick-up or drop-off is active, using its label
 * as that side's query and the option as its selection, then lets the delegate recompute the
 * selected input.
 */
package com.eldevan.ground.search

import com.eldevan.mountainview.mvi.base.Change

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class LocationSelectedInputUpdate(
        private val delegate: SearchViewModelDelegate,
        private val locationOption: LocationOption
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // Each side is decided separately from its own flag, so if both flags are true both sides
        // take the option, and if neither is true all queries and selections stay as they were.
        val isPickupSelected = innerState.isPickupSelected
        val selectedPickUpLocation =
                if (isPickupSelected) locationOption else innerState.selectedPickUpLocation
        val isDropOffSelected = innerState.isDropOffSelected
        val selectedDropOffLocation =
                if (isDropOffSelected) locationOption else innerState.selectedDropOffLocation

        val nextState = innerState.copy(
                pickUpSearchQuery = if (isPickupSelected) locationOption.label
                else innerState.pickUpSearchQuery,
                dropOffSearchQuery = if (isDropOffSelected) locationOption.label
                else innerState.dropOffSearchQuery,
                selectedPickUpLocation = selectedPickUpLocation,
                selectedDropOffLocation = selectedDropOffLocation
        )

        // getWithUpdatedSelectedInput runs after the copy so it works from the new queries and
        // selections rather than the old ones.
        val newState = delegate.getWithUpdatedSelectedInput(nextState)
        return delegate.asChange(newState)
    }

}
