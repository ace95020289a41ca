/*
 * Supplies the shared driver loader screen with this app's view model, coordinator and dialog
 * factory through injectScoped, and closes the screen on creation when isScopeInvalid reports
 * true.
 */
package com.eldevan.mountainview.ground.driver.loader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.driver.loader.DriverLoaderViewModel
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

internal class DriverLoaderActivity : com.eldevan.ground.driver.loader.DriverLoaderActivity() {

    override val viewModel: DriverLoaderViewModel by injectScoped()

    override val coordinator: DriverCoordinator by injectScoped()

    override val runningBunnyFactory: RunningBunnyDialogFactory by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check follows super.onCreate, so the base setup runs before finish asks the screen
        // to close.
        if (isScopeInvalid()) {
            finish()
        }
    }

    companion object {
        /**
         * This targets this subclass, not the base activity it extends.
         */
        fun create(context: Context): Intent =
            Intent(context, DriverLoaderActivity::class.java)
    }

}
