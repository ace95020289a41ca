/*
 * Hosts the downstream protection offers flow. On creation it registers the debug shake listener,
 * closes itself if its navigation scope is invalid, and otherwise asks the booking coordinator to
 * start the offers with no payment method. All remote UI navigation calls are forwarded to one
 * EntryPointRemoteUINavigationDelegate, which the constructor initializes with this activity.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.eldevan.air.views.debug.AirDebugPanelStarter
import com.eldevan.logger.Logger
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.mountainview.air.book.getCoordinator
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import org.koin.java.KoinJavaComponent

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class DownstreamProtectionOffersActivity : ForwardTrackingAppCompatActivity, NamedScreen, RemoteUINavigation {
    override val screenName = "Downstream Protection Offers"

    /**
     * With one or no back-stack entry left, the activity finishes and overridePendingTransition(0,
     * 0) removes the exit animation. With two or more entries, the default handling pops the top
     * one.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
            overridePendingTransition(0, 0)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Resolved from Koin while the instance is being built, so AirDebugPanelStarter must be
     * registered before this activity is created.
     */
    private val airDebugPanelStarter: AirDebugPanelStarter = KoinJavaComponent.get(AirDebugPanelStarter::class.java)

    /**
     * This body runs after every property initializer, so delegate already exists when initialize
     * forwards to it.
     */
    constructor() : super() {
        initialize(activity = this, logger = _logger)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        airDebugPanelStarter.onKeyDown(this)
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        airDebugPanelStarter.registerShakeListener(this, lifecycle)
        // Checked after the shake listener is registered but before the coordinator is called, so
        // an invalid scope ends the activity without starting the flow.
        if (isScopeInvalid()) {
            finish()
            return
        }
        // No payment method is passed: on this path the payment is chosen on the unified payment screen.
        getCoordinator(this).startDownstreamProtectionOffers(
            paymentMethod = null
        )

    }

    /********* RemoteUINavigation **********/

    private val delegate = EntryPointRemoteUINavigationDelegate()

    override fun initialize(activity: HopperCoreActivity, logger: Logger) = delegate.initialize(activity, logger)

    override fun push(contextId: String, fragment: Fragment, identifier: String) =
        delegate.push(contextId, fragment, identifier)

    override fun present(contextId: String, fragment: Fragment, identifier: String) =
        delegate.present(contextId, fragment, identifier)

    override fun pop(contextId: String) = delegate.pop(contextId)

    override fun popAllFlowScreens() = delegate.popAllFlowScreens()

    override fun popAllFlowScreens(contextId: String) = delegate.popAllFlowScreens(contextId)

    override fun terminateFlow(contextId: String) = delegate.terminateFlow(contextId)

    override fun terminateAllFlows(): List<String> = delegate.terminateAllFlows()

    override fun dismiss(contextId: String) = delegate.dismiss(contextId)

    override fun cleanUpAfterAllFlowClosed() = delegate.cleanUpAfterAllFlowClosed()

}
