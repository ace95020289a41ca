/*
 * Entry fragment for a remote UI flow. It plugs a scoped FlowCoordinator and ScreenController into
 * the shared base InitialNavigationFragment. create stores the flow's contextId under
 * "contextIdKey", and onCreateView returns no view once the scope is invalid.
 */
package com.eldevan.mountainview.remoteui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController

class InitialNavigationFragment : com.eldevan.remote_ui.android.navigation.InitialNavigationFragment() {

    override val coordinator: FlowCoordinator by injectScoped()

    override val screenController by injectScoped<ScreenController>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null leaves the fragment without a view and skips the base class's view setup
        // entirely.
        if (isScopeInvalid()) return null

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object : Navigator {
        fun create(contextId: String): InitialNavigationFragment =
            InitialNavigationFragment().arguments {
                putString("contextIdKey", contextId)
            }
    }
}
