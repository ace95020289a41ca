/*
 * Supplies the concrete add-driver-details screen by filling in the shared base activity's
 * dependencies and naming the screen for tracking. The view model and tracker come from scoped
 * injection. The coordinator is looked up in the Koin scope keyed by this activity's context id,
 * with the activity passed as its parameter. onCreate closes the screen when that scope is no
 * longer valid.
 */
package com.eldevan.mountainview.ground.driver.details

import android.os.Bundle
import com.eldevan.androidktx.requireString
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.driver.details.AddDriverDetailsViewModel
import com.eldevan.logger.getLogger
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class AddDriverDetailsActivity :
    com.eldevan.ground.driver.details.AddDriverDetailsActivity(),
    NamedScreen,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {
    override val screenName: String = "ground_add_driver_details"

    override val viewModel by unsafeInjectScoped<com.eldevan.ground.driver.details.AddDriverDetailsViewModel>()

    /**
     * Lazy, so the scope lookup happens on first access rather than during construction; with no
     * context id it throws IllegalStateException instead of resolving from some other scope.
     */
    override val coordinator: DriverCoordinator by lazy {
        val contextId = getContextId()
            ?: throw IllegalStateException("Missing contextId for ${AddDriverDetailsActivity::class.java}")
        getKoin().getScope(contextId).get<DriverCoordinator>(parameters = { parametersOf(this@AddDriverDetailsActivity) })
    }

    override val tracker by unsafeInjectScoped<Tracker>()

    val driverId: String by requireString("ground_add_driver_details")

    init {
        // Hooks this activity up to the remote UI navigation delegate.
        initialize(this, getLogger().value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // By this point super.onCreate has already run the base setup, so an invalid scope only
        // ends the screen afterwards.
        if (isScopeInvalid()) {
            finish()
        }
    }
}
