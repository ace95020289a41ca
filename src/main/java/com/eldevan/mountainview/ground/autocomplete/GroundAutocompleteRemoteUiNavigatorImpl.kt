/*
 * Opens the ground autocomplete fragment as a presented screen and closes it, using contextId for
 * both.
 */
package com.eldevan.mountainview.ground.autocomplete

import android.os.Bundle
import com.eldevan.ground.autocomplete.GroundAutocompleteNavigator
import com.eldevan.navigation.FragmentStarter
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator

class GroundAutocompleteRemoteUiNavigatorImpl(
    private val contextId: String,
    private val fragmentStarter: FragmentStarter,
    private val remoteUiContextId: String
) : GroundAutocompleteNavigator, Navigator {

    override fun onClose(navigationPresentation: NavigationPresentation) {
        fragmentStarter.close(navigationPresentation, contextId)
    }

    override fun startAutocomplete(displayInitialPanel: Boolean) {
        val navigationPresentation = NavigationPresentation.Present
        fragmentStarter.startFragment(GroundAutocompleteFragment().apply {
            // The fragment's own arguments carry contextId and the initial-panel flag; the
            // trailing block adds remoteUiContextId under the key RemoteUIContextID.
            arguments = Bundle().apply(ArgumentsInitializer(contextId, displayInitialPanel))
        }, navigationPresentation) {
            putString("RemoteUIContextID", remoteUiContextId)
        }
    }
}
