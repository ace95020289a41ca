/*
 * Connects the autocomplete screen to navigation and to the shared car search selection. Opening
 * and closing the screen go through the navigator, and chosen pick-up and drop-off locations are
 * stored as one LocationSelection in the selection provider.
 */
package com.eldevan.mountainview.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.autocomplete.AutocompleteCoordinator
import com.eldevan.ground.autocomplete.GroundAutocompleteNavigator
import com.eldevan.ground.model.LocationSelection
import com.eldevan.launch.singlePageLaunch.manager.search.CarsUserSelectionProvider
import com.eldevan.navigation.NavigationPresentation
import org.koin.core.context.GlobalContext

open class AutocompleteCoordinatorImpl(
    private val navigator: GroundAutocompleteNavigator,
    private val carsUserSelectionProvider: CarsUserSelectionProvider
) : AutocompleteCoordinator {

    override fun onClose(navigationPresentation: NavigationPresentation, scopeId: String?) {
        // Closes the Koin scope named by scopeId before navigating away. A null id, or an id with
        // no live scope, skips this and goes straight to the navigator.
        scopeId?.let {
            GlobalContext.get().koin.getScopeOrNull(it)?.close()
        }
        navigator.onClose(navigationPresentation)
    }

    override fun startAutocomplete(closeOnSelect: Boolean) {
        this.navigator.startAutocomplete(closeOnSelect)
    }

    override fun onSelectLocation(pickUpLocation: LocationOption, dropOffLocation: LocationOption) {
        val selection = LocationSelection(pickUpLocation, dropOffLocation)
        carsUserSelectionProvider.setLocations(selection)
    }
}
