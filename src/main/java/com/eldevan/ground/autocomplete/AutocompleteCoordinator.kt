package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.navigation.NavigationPresentation

interface AutocompleteCoordinator {
    fun startAutocomplete()
    /**
     * requestKey is nullable, so implementations must handle a close without one.
     */
    fun onClose(presentation: NavigationPresentation, requestKey: String?)
    fun onSelectLocation(oldLocation: LocationOption, newLocation: LocationOption)
}
