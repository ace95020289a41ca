/*
 * Base activity that shows a modal loading dialog while its view model works out whether the user
 * is logged in. A logged-in user is sent to driver selection and the activity finishes. Otherwise
 * the coordinator asks for login and the activity stays open. Subclasses provide the view model,
 * the coordinator and the dialog factory.
 */
package com.eldevan.ground.driver.loader

import android.os.Bundle
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory

/**
 * This activity ensure that we have enough data to handle driverSelection
 */
abstract class DriverLoaderActivity : HopperCoreActivity() {

    protected abstract val viewModel: DriverLoaderViewModel

    protected abstract val coordinator: DriverCoordinator

    protected abstract val runningBunnyFactory: RunningBunnyDialogFactory

    /**
     * Lazy because runningBunnyFactory is abstract and supplied by a subclass, so it cannot be
     * used during this class's construction.
     */
    private val runningBunny: RunningBunnyDialog by lazy { runningBunnyFactory.create(isCancelable = true, behavior = RunningBunnyDialog.Behavior.Modal) }

    override fun onStart() {
        super.onStart()

        // Shown on onStart when not already present, for example after returning from login.
        if (supportFragmentManager.findFragmentByTag(RunningBunnyDialogTag) == null) {
            runningBunny.show(supportFragmentManager, RunningBunnyDialogTag)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        viewModel.state.observe(this@DriverLoaderActivity) { state ->
            when (state) {
                // Nothing to do here; the dialog shown in onStart already covers loading.
                State.Loading -> {
                    // ignore
                }
                is State.Loaded -> {
                    if (state.isUserLoggedIn) {
                        coordinator.driverSelection()
                        // Finishing takes the loader off the back stack once driver selection has
                        // started.
                        finish()
                    } else {
                        coordinator.requestLogin()
                    }
                }
            }.exhaustive
        }
    }

    companion object {
        /**
         * The same tag is used both to look up the dialog and to show it, so the two must match.
         */
        const val RunningBunnyDialogTag = "DriverLoadingDialog"
    }
}
