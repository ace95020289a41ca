/*
 * Turns a click on one amenity into a state change: it adds or removes that amenity in the inner
 * state's selection, then hands the new state plus an AmenityTypeClicked effect to the delegate's
 * withEffects, which builds the returned Change.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

import com.eldevan.mountainview.lodging.filter.accommodationtype.AccommodationTypeFilterView.Effect
import com.eldevan.mountainview.lodging.filter.accommodationtype.AccommodationTypeFilterViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.lodging.model.AmenityType
import com.eldevan.mountainview.mvi.base.Change

internal class AccommodationTypeFilterAmenityTypeClickChange(
    private val delegate: AccommodationTypeFilterViewModelDelegate,
    private val type: AmenityType
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // Toggles the clicked amenity in the selection.
        val selectedAmenities = if (innerState.selectedAmenities.contains(type)) {
            // filter drops every entry equal to type, so if the list held duplicates, one click
            // removes them all; for example [A, B, A] becomes [B].
            innerState.selectedAmenities.filter { it != type }
        } else {
            innerState.selectedAmenities + type
        }
        // copy leaves every other field of the inner state unchanged.
        val newInnerState = innerState.copy(selectedAmenities = selectedAmenities)
        return delegate.withEffects(
                newInnerState,
                Effect.AmenityTypeClicked(type)
        )
    }
}
