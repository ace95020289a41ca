/*
 * Hosts one remote UI screen, taking its identifier, host and presentation from launch extras and
 * getting its coordinator, screen controller and logger through scoped injection. The companion
 * intent() writes the same three extras that the properties read, so any change to a key or value
 * type must be made on both sides.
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
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUITable
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.navigation.Presentation

class RemoteUITable: BaseRemoteUITable() {
    override val coordinator: FlowCoordinator by injectScoped()
    override val screenController: ScreenController by injectScoped()

    override val identifier by requireString(SCREEN_IDENTIFIER_EXTRA)
    override val logger: Logger by injectScoped()

    /**
     * The stored string goes to the ScreenHost constructor, which pairs with intent() storing
     * host.uuid.
     */
    override val host by requireString(HOST_UUID_EXTRA, ::ScreenHost)

    override val presentation: Presentation by requireSerializable(PRESENTATION_EXTRA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes the screen right after base creation whenever isScopeInvalid reports true.
        if (isScopeInvalid()) finish()
    }

    companion object {

        private const val SCREEN_IDENTIFIER_EXTRA = "ScreenIdentifier"
        private const val PRESENTATION_EXTRA = "Presentation"
        private const val HOST_UUID_EXTRA = "HostUUID"
        /**
         * The presentation is written as the value that requireSerializable reads back.
         */
        fun intent(context: Context, screenId: String, host: ScreenHost, presentation: Presentation) =
            Intent(context, RemoteUITable::class.java).putExtra(HOST_UUID_EXTRA, host.uuid)
                .putExtra(SCREEN_IDENTIFIER_EXTRA, screenId).putExtra(PRESENTATION_EXTRA, presentation)

    }
}
