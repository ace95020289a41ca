/*
 * Adapts a callback taking pick-up and drop-off locations into one taking a LocationSelection, by
 * unpacking the pick-up and then the drop-off location.
 */
package com.eldevan.mountainview.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.model.LocationSelection

class StartFromRemoteUiSelectionHandler(private val onLocationSelected: Function2<LocationOption, LocationOption, Unit>) : Function1<LocationSelection, Unit> {

    override fun invoke(selection: LocationSelection) {
        val pickUpLocation = selection.pickUpLocation
        val dropOffLocation = selection.dropOffLocation
        onLocationSelected(pickUpLocation, dropOffLocation)
    }
}
