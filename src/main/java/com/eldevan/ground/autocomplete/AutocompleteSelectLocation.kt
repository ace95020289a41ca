/*
 * Applies a chosen location option to the autocomplete state. The option fills whichever of the
 * pick-up and drop-off fields is selected, or both if both flags are set, and copies its label
 * into that field's query. The delegate then adjusts the selected input. When both ends resolve,
 * the pair is saved as a recent location through the delegate's post, and a locations-selected
 * effect is emitted; otherwise only the updated state is returned.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate.InnerState

class AutocompleteSelectLocation(
    private val delegate: AutocompleteViewModelDelegate,
    private val locationOption: LocationOption,
) : (InnerState) -> State {

    override fun invoke(state: InnerState): State {

        // A field that is not selected keeps its earlier choice, so picking a drop-off never
        // clears a pick-up chosen before.
        val pickUpLocation =
            if (state.isPickupSelected) locationOption
            else state.selectedPickUpLocation
        val dropOffLocation =
            if (state.isDropOffSelected) locationOption
            else state.selectedDropOffLocation
        val updatedState = state.copy(
            pickUpSearchQuery =
            if (state.isPickupSelected) locationOption.label
            else state.pickUpSearchQuery,
            dropOffSearchQuery =
            if (state.isDropOffSelected) locationOption.label
            else state.dropOffSearchQuery,
            selectedPickUpLocation = pickUpLocation,
            selectedDropOffLocation = dropOffLocation
        )
        val updatedStateWithDropOffInput = delegate.getWithUpdatedSelectedInput(updatedState)
        val selectedPickUp = updatedStateWithDropOffInput.selectedPickUpLocation
        // With isSameDropOff set, the drop-off mirrors the pick-up, so a chosen pick-up alone is
        // enough to complete the selection.
        val selectedDropOff =
            if (updatedStateWithDropOffInput.isSameDropOff) selectedPickUp
            else updatedStateWithDropOffInput.selectedDropOffLocation
        // Once both ends are known, remember them and report the selection
        return if (selectedPickUp != null && selectedDropOff != null) {
            delegate.post(
                delegate.autocompleteManager.saveRecentLocation(
                    pickUpLocation = selectedPickUp,
                    dropOffLocation = selectedDropOff
                ).toObservable<InnerState.() -> Unit>()
            )

            delegate.withEffects(
                updatedStateWithDropOffInput,
                Effect.OnLocationsSelected(
                    pickUpLocation = selectedPickUp,
                    dropOffLocation = selectedDropOff
                )
            )
        } else delegate.asChange(updatedStateWithDropOffInput)
    }
}
