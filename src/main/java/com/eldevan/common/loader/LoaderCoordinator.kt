/*
 * Navigation hooks the loader needs: a request to upgrade the app, and a navigator that opens the
 * Play Store.
 */
package com.eldevan.common.loader

import com.eldevan.navigation.Coordinator
import com.eldevan.navigation.Navigator

interface LoaderCoordinator : Coordinator {
    fun onAppUpgradeRequested()

    interface LoaderNavigator : Navigator {
        fun openPlayStore()
    }
}
