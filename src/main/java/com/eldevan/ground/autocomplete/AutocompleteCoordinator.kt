package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.navigation.NavigationPresentation

interface AutocompleteCoordinator {
    /**
     * With closeOnSelect the screen closes once locations are selected; otherwise it stays open
     * for the caller's flow to move on.
     */
    fun startAutocomplete(closeOnSelect: Boolean = false)
    /**
     * requestKey is nullable, so implementations must handle a close without one.
     */
    fun onClose(presentation: NavigationPresentation, requestKey: String?)
    fun onSelectLocation(oldLocation: LocationOption, newLocation: LocationOption)
}
