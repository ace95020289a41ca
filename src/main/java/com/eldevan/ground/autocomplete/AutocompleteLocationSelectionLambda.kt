/*
 * Applies a tapped location to the autocomplete state: it fills whichever of pick-up and drop-off
 * is selected, lets the delegate update the selected input, and, once both ends are known, saves
 * them as a recent location and emits a locations-selected effect. The save is posted separately
 * while the state is returned.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import io.reactivex.Completable

class AutocompleteLocationSelectionLambda(
    private val delegate: AutocompleteViewModelDelegate,
    private val location: LocationOption
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val innerState = value as AutocompleteViewModelDelegate.InnerState
        val isPickupSelected = innerState.isPickupSelected
        val isDropOffSelected = innerState.isDropOffSelected
        // The two flags are checked independently, so when both are true the location fills both
        // fields, and when neither is, the copy equals the input.
        val updatedState = innerState.copy(
            pickUpSearchQuery = if (isPickupSelected) {
                location.label
            } else {
                innerState.pickUpSearchQuery
            },
            dropOffSearchQuery = if (isDropOffSelected) {
                location.label
            } else {
                innerState.dropOffSearchQuery
            },
            selectedPickUpLocation = if (isPickupSelected) {
                location
            } else {
                innerState.selectedPickUpLocation
            },
            selectedDropOffLocation = if (isDropOffSelected) {
                location
            } else {
                innerState.selectedDropOffLocation
            }
        )
        // Runs after the copy so the delegate sees the new selection.
        val withUpdatedSelectedInput = delegate.getWithUpdatedSelectedInput(updatedState)
        val selectedPickUpLocation = withUpdatedSelectedInput.selectedPickUpLocation
        // With the same drop-off option set, the pick-up location also serves as drop-off.
        val selectedDropOffLocation = if (withUpdatedSelectedInput.isSameDropOff) {
            selectedPickUpLocation
        } else {
            withUpdatedSelectedInput.selectedDropOffLocation
        }
        // Example: pick-up set, drop-off null and isSameDropOff true gives both ends equal to the
        // pick-up, so save and effect happen; with isSameDropOff false only a plain change is
        // returned.
        if (selectedPickUpLocation != null && selectedDropOffLocation != null) {
            val completable: Completable =
                delegate.autocompleteManager.saveRecentLocation(selectedPickUpLocation, selectedDropOffLocation)
            // The save is posted, not awaited, so its outcome does not change what this call
            // returns.
            delegate.post(completable.toObservable())

            return delegate.withEffects(
                    withUpdatedSelectedInput,
                    Effect.OnLocationsSelected(
                            selectedPickUpLocation,
                            selectedDropOffLocation
                    )
            )
        }
        return delegate.asChange(
                withUpdatedSelectedInput
        )

    }
}
