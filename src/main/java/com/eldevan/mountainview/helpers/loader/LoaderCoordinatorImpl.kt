/*
 * Handles an app-upgrade request by passing it straight to the injected navigator, which opens the
 * store listing.
 */
package com.eldevan.mountainview.helpers.loader

import com.eldevan.common.loader.LoaderCoordinator

class LoaderCoordinatorImpl(val navigator: LoaderCoordinator.LoaderNavigator) : LoaderCoordinator {

    override fun onAppUpgradeRequested() {
        navigator.openPlayStore()
    }

}
