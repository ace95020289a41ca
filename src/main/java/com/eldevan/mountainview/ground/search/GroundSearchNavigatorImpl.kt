/*
 * Opens and closes the ground search screen for one navigation context, passing the context id
 * fixed at construction to the fragment starter on both paths.
 */
package com.eldevan.mountainview.ground.search

import com.eldevan.ground.search.GroundSearchNavigator
import com.eldevan.navigation.FragmentStarter
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator

class GroundSearchNavigatorImpl(val contextId: String, val fragmentStarter: FragmentStarter) : GroundSearchNavigator, Navigator {
    override fun onClose(navigationPresentation: NavigationPresentation) {
        fragmentStarter.close(navigationPresentation, contextId = contextId)
    }

    override fun startSearch(remoteUIContextId: String) {
        val presentation = NavigationPresentation.Present
        // Shown with the Present style; the context id goes into the fragment arguments under
        // contextIdKey, while the remote UI context id goes through the separate init block.
        fragmentStarter.startFragment(GroundSearchFragment().arguments {
            putString("contextIdKey", contextId)
        }, presentation = presentation, init = {
            putString("RemoteUIContextID", remoteUIContextId)
        })
    }

}
