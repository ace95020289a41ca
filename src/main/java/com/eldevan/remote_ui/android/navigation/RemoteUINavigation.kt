/*
 * Declares navigation operations keyed by context id, plus initialize, which receives a
 * HopperCoreActivity and a Logger.
 */
package com.eldevan.remote_ui.android.navigation

import androidx.fragment.app.Fragment
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity

interface RemoteUINavigation {
    fun initialize(activity: HopperCoreActivity, logger: Logger)
    fun popAllFlowScreens(contextId: String)
    fun dismiss(contextId: String)
    fun pop(contextId: String)
    fun push(contextId: String, fragment: Fragment, screenId: String)
    fun present(contextId: String, fragment: Fragment, screenId: String)
    fun cleanUpAfterAllFlowClosed()
    /**
     * This overload takes no context id, unlike the popAllFlowScreens above it.
     */
    fun popAllFlowScreens()
    fun terminateFlow(contextId: String)
    fun terminateAllFlows(): List<String>
}
