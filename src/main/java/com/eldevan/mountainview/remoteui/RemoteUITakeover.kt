package com.eldevan.mountainview.remoteui

import android.os.Bundle
import com.eldevan.androidktx.requireString
import com.eldevan.logger.Logger
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUITakeover
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.flow.ScreenHost

/**
 * Takeover for Remote UI.
 * It shows the screen registered under the screen identifier passed as [SCREEN_IDENTIFIER_EXTRA].
 * The [ScreenController], [FlowCoordinator] and [Logger] are injected from the scope of the fragment.
 */
class RemoteUITakeover : BaseRemoteUITakeover() {

    override val coordinator: FlowCoordinator by injectScoped()
    override val screenController: ScreenController by injectScoped()
    override val identifier: String by requireString(SCREEN_IDENTIFIER_EXTRA)
    override val logger: Logger by injectScoped()
    /**
     * Only the host's uuid travels in the arguments; a new ScreenHost is built from that string
     * when read.
     */
    override val host: ScreenHost by requireString(HOST_UUID_EXTRA, ::ScreenHost)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) {
            // The injection scope is no longer valid, so close the takeover
            dismiss()
        }
    }

    companion object : Navigator {

        /**
         * These keys are shared by newInstance and the property delegates, so renaming one side
         * alone breaks the lookup.
         */
        private const val HOST_UUID_EXTRA = "HostUUID"
        private const val SCREEN_IDENTIFIER_EXTRA = "ScreenIdentifier"

        /**
         * Both extras are set here because identifier and host are read with requireString.
         */
        fun newInstance(screenId: String, host: ScreenHost) =
            RemoteUITakeover().arguments {
                putString(HOST_UUID_EXTRA, host.uuid)
                putString(SCREEN_IDENTIFIER_EXTRA, screenId)
            }
    }
}
