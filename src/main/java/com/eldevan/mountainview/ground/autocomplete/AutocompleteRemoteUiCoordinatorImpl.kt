/*
 * Extends the autocomplete coordinator so that a chosen pick-up and drop-off pair also goes to the
 * remote UI flow, wrapped in a LocationSelection and passed to the provider's setLocations
 * callback.
 */
package com.eldevan.mountainview.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.autocomplete.GroundAutocompleteNavigator
import com.eldevan.ground.autocomplete.RemoteuiFlowOnLocationSelectedProvider
import com.eldevan.ground.model.LocationSelection
import com.eldevan.launch.singlePageLaunch.manager.search.CarsUserSelectionProvider

class AutocompleteRemoteUiCoordinatorImpl(
    navigator: GroundAutocompleteNavigator,
    carsUserSelectionProvider: CarsUserSelectionProvider,
    val onLocationSelectedProvider: RemoteuiFlowOnLocationSelectedProvider,
) : AutocompleteCoordinatorImpl(
    navigator,
    carsUserSelectionProvider,
) {
    override fun onSelectLocation(
        pickUpLocation: LocationOption,
        dropOffLocation: LocationOption,
    ) {
        // The inherited handling runs first, so the callback gets the pair only after it returns;
        // if it throws, the callback is skipped.
        super.onSelectLocation(
            pickUpLocation = pickUpLocation,
            dropOffLocation = dropOffLocation,
        )

        onLocationSelectedProvider.setLocations.invoke(
            LocationSelection(
                pickUpLocation,
                dropOffLocation,
            )
        )
    }
}
