/*
 * Shows a remote UI flow in an activity keyed by a required context id string. In init, before
 * onCreate, the navigation delegate is given the activity and its logger. On creation the activity
 * finishes itself if its scope is invalid. Otherwise it takes the flow coordinator from the Koin
 * scope named by that id and connects the coordinator's side effects to itself.
 */
package com.eldevan.mountainview.remoteui

import android.os.Bundle
import com.eldevan.androidktx.requireString
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.connectSideEffects
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.navigation.navigation.RemoteUINavigationDelegateImpl
import org.koin.android.ext.android.getKoin

@Deprecated("This is a move to RemoteUINavigationFragment")
class RemoteUINavigationActivity :
    HopperCoreActivity(), RemoteUINavigation by RemoteUINavigationDelegateImpl() {
    private val contextId: String by requireString("contextIdKey")
    private val flowId: String by requireString("FlowIdentifier")

    override val logger: Logger by lazy { getLogger("RemoteUINavigationActivity") }

    init {
        initialize(this, logger)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isScopeInvalid()) {
            finish()
            return
        }

        // Connect the flow's side effects to this activity
        val scope = getKoin().getScope(contextId)
        val flowCoordinator = scope.get<FlowCoordinator>()

        // The side effects are bound to this activity and to the same scope the coordinator came
        // from.
        flowCoordinator.connectSideEffects(this, scope)
    }
}
