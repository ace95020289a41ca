/*
 * Starts and closes the driver fragments through a FragmentStarter. Every call is tied to the
 * single contextId given at construction, so these fragments are grouped under that id.
 */
package com.eldevan.mountainview.ground.driver

import com.eldevan.ground.driver.DriverFragmentNavigator
import com.eldevan.mountainview.ground.driver.loader.DriverScreenHostFragment
import com.eldevan.mountainview.ground.driver.select.SelectDriverFragment
import com.eldevan.navigation.FragmentStarter
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator
import com.eldevan.traveler.SelectionMode

class DriverFragmentNavigatorImpl(
        private val contextId: String,
        private val fragmentStarter: FragmentStarter
) : DriverFragmentNavigator,
        Navigator {

    override fun navigateToDriverSelection(selectionMode: SelectionMode, remoteUiContextId: String) {
        fragmentStarter.startFragment(
                SelectDriverFragment.instance(selectionMode, contextId),
                NavigationPresentation.Push
        ) {
            // Each start puts the remote UI context id into the fragment's arguments under the
            // "RemoteUIContextID" key.
            putString("RemoteUIContextID", remoteUiContextId)
        }
    }

    /**
     * Closes with Push under the stored contextId, whatever presentation is passed in.
     */
    override fun close(presentation: NavigationPresentation) {
        fragmentStarter.close(NavigationPresentation.Push, contextId)
    }

    /**
     * The screen host is presented, while the selection screen above is pushed.
     */
    override fun startDriverScreenHost(remoteUiContextId: String) {
        fragmentStarter.startFragment(
                DriverScreenHostFragment.instance(contextId),
                NavigationPresentation.Present
        ) {
            putString("RemoteUIContextID", remoteUiContextId)
        }
    }
}
