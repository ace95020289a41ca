/*
 * Hosts a remote UI image gallery screen in an activity, reading its screen identifier, host and
 * presentation from intent extras that the companion's intent builder writes under the same keys.
 * The coordinator, screen controller and logger are resolved through injectScoped rather than
 * passed in. After the base onCreate runs, the activity finishes itself when isScopeInvalid
 * reports true.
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
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIImageGallery
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.navigation.Presentation
import java.io.Serializable

/**
 * See [com.eldevan.remote_ui.android.views.activity.BaseRemoteUIImageGallery].
 */
class RemoteUIImageGallery : BaseRemoteUIImageGallery() {

    override val coordinator by injectScoped<FlowCoordinator>()
    override val screenController by injectScoped<ScreenController>()
    override val logger by injectScoped<Logger>()

    /**
     * Read lazily, so a missing extra throws IllegalArgumentException on first access rather than
     * when the activity is constructed.
     */
    override val identifier: String by lazy {
        intent.getStringExtra(SCREEN_IDENTIFIER_EXTRA)
            ?: throw IllegalArgumentException("Missing $SCREEN_IDENTIFIER_EXTRA")
    }


    /**
     * The extra holds only the host's uuid string, which is wrapped back into a ScreenHost here.
     */
    override val host by requireString(HOST_UUID_EXTRA) { ScreenHost(it) }
    override val presentation by requireSerializable<Presentation>(PRESENTATION_EXTRA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs after super.onCreate, so the base setup still happens before the activity
        // finishes.
        if (isScopeInvalid()) finish()
    }

    companion object {

        private const val SCREEN_IDENTIFIER_EXTRA = "ScreenIdentifier"
        private const val HOST_UUID_EXTRA = "HostUUID"
        private const val PRESENTATION_EXTRA = "Presentation"

        /**
         * The extra keys must match the ones the delegates above read, and the presentation is
         * cast to Serializable because requireSerializable reads it back that way.
         */
        fun intent(context: Context, screenId: String, host: ScreenHost, presentation: Presentation): Intent {
            return Intent(context, RemoteUIImageGallery::class.java)
                .putExtra(HOST_UUID_EXTRA, host.uuid)
                .putExtra(SCREEN_IDENTIFIER_EXTRA, screenId)
                .putExtra(PRESENTATION_EXTRA, presentation as Serializable)
        }
    }
}
