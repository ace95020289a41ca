/*
 * Opens autocomplete, with the option to close on selection, and closes it for a given
 * presentation.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.navigation.NavigationPresentation

interface GroundAutocompleteNavigator {
    fun startAutocomplete(closeOnSelect: Boolean)
    fun onClose(presentation: NavigationPresentation)
}
