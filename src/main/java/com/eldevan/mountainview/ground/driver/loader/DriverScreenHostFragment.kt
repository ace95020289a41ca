/*
 * Hosts the driver screens. It gives the base fragment a dialog factory from the Koin root scope,
 * and a view model and coordinator injected through the scoped helpers. On creation it asks the
 * coordinator to close it, passing the "Presentation" argument, when isScopeInvalid reports true.
 */
package com.eldevan.mountainview.ground.driver.loader

import android.os.Bundle
import com.eldevan.androidktx.requireSerializable
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.driver.loader.DriverLoaderViewModel
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.NavigationHandler
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.getKoin

class DriverScreenHostFragment : com.eldevan.ground.driver.loader.DriverScreenHostFragment() {
    /**
     * This is resolved from the root scope, not a scoped lookup, and only on first use.
     */
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by lazy {
        getKoin().rootScope.get(RunningBunnyDialogFactory::class, qualifier = null, parameters = null)
    }

    private val presentation: NavigationPresentation by requireSerializable("Presentation")

    /**
     * This block is declared before viewModel and coordinator, so it runs before their delegates
     * are created. The returned value is not kept.
     */
    init {
        unsafeInjectScoped<NavigationHandler>()
    }

    override val viewModel: DriverLoaderViewModel by unsafeInjectScoped()

    override val coordinator: DriverCoordinator by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) {
            // The navigation scope is no longer valid, so close this screen.
            coordinator.onClose(presentation)
        }
    }

    companion object {
        /**
         * A new host for the driver screens of contextId; the arguments present it modally.
         */
        fun instance(contextId: String): DriverScreenHostFragment =
            DriverScreenHostFragment().apply { arguments = Bundle().apply(ArgumentsInitializer(contextId)) }
    }
}
