/*
 * Submit navigation fragment that keeps its screen host's UUID in its arguments and takes its
 * coordinator and screen controller from the navigation scope, creating no view once that scope is
 * invalid.
 */
package com.eldevan.mountainview.remoteui.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.flow.ScreenHost

class SubmitNavigationFragment : com.eldevan.remote_ui.android.submit.SubmitNavigationFragment() {

    companion object {

        private const val HOST_UUID_KEY = "hostUUID"

        /**
         * Only the host's UUID is stored, so the host can be rebuilt when the fragment is
         * recreated.
         */
        fun newInstance(host: ScreenHost): SubmitNavigationFragment =
            SubmitLoaderFragment.arguments(SubmitNavigationFragment()) {
                putString(HOST_UUID_KEY, host.uuid)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the scope is invalid, no view is created and the parent's view setup does not run.
        return if (isScopeInvalid) null else super.onCreateView(inflater, container, savedInstanceState)
    }

    override val coordinator: FlowCoordinator by injectScoped()

    override val screenController: ScreenController by injectScoped()

    /**
     * A new ScreenHost is built from the stored UUID string.
     */
    override val host: ScreenHost by requireString(HOST_UUID_KEY, ::ScreenHost)
}
