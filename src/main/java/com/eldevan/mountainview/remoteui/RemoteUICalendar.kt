/*
 * An activity that shows a remote UI calendar screen. It takes its coordinator, screen controller
 * and logger from an injected scope, and reads its screen identifier, host and presentation from
 * launch extras written by the companion's intent builder. Launch it through intent(), because the
 * delegates read all three extras by the same keys.
 */
package com.eldevan.mountainview.remoteui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.androidktx.requireSerializable
import com.eldevan.androidktx.requireString
import com.eldevan.logger.Logger
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUICalendar
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.navigation.Presentation

class RemoteUICalendar : BaseRemoteUICalendar() {

    override val coordinator: FlowCoordinator by injectScoped()

    override val screenController: ScreenController by injectScoped()

    override val logger: Logger by injectScoped()

    override val identifier: String by requireString(SCREEN_IDENTIFIER_EXTRA)
    /**
     * The host is rebuilt by passing the stored UUID string to the ScreenHost constructor, since
     * intent() stores only host.uuid.
     */
    override val host: ScreenHost by requireString(HOST_UUID_EXTRA, ::ScreenHost)
    override val presentation: Presentation by requireSerializable(PRESENTATION_EXTRA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the injected scope is no longer valid, the activity finishes right after base
        // creation.
        if (isScopeInvalid()) {
            finish()
        }
    }

    companion object {

        /**
         * These keys must stay the same in intent() and in the property delegates above.
         */
        private const val SCREEN_IDENTIFIER_EXTRA = "ScreenIdentifier"
        private const val PRESENTATION_EXTRA = "Presentation"
        private const val HOST_UUID_EXTRA = "HostUUID"

        /**
         * The presentation is stored as a Serializable extra and read back by requireSerializable.
         */
        fun intent(context: Context, screenId: String, host: ScreenHost, presentation: Presentation) =
            Intent(context, RemoteUICalendar::class.java)
                .putExtra(HOST_UUID_EXTRA, host.uuid)
                .putExtra(SCREEN_IDENTIFIER_EXTRA, screenId)
                .putExtra(PRESENTATION_EXTRA, presentation)
    }
}
