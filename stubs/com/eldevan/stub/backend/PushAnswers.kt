// Loopback stand-in for the app's travel backend, not the real server: the push-token registration call, read with the app's own push settings model, and the notifications hub (a remote-UI screen built from the app's own remote-UI models).
package com.eldevan.stub.backend

import com.eldevan.Either
import com.eldevan.mountainview.models.device.GcmPushSettings
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Push answers of the stand-in backend: the device's push token registration
 * (POST /api/v2/pushSettings); a registration without a token is not served. The notifications
 * hub (/api/v2/notifications/inbox, opened from the home header's bell) is a remote-UI flow of one
 * screen: the user has no notifications here.
 */
internal object PushAnswers {

    private val gson = Gson()

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val remoteUiGson = GsonBuilder().registerRemoteUiAdapters(false).create()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/pushSettings" -> pushSettings(call)
        "POST" to "/api/v2/notifications/inbox", "PUT" to "/api/v2/notifications/inbox" -> inbox()
        else -> null
    }

    // POST /api/v2/pushSettings: takes the device's push settings; the call answers no payload.
    private fun pushSettings(call: BackendAnswers.Call): JsonElement? {
        val settings = gson.fromJson(call.body, GcmPushSettings.Wrapper::class.java)?.pushSettings.orEmpty()
        return if (settings.any { !it.registrationId.isNullOrBlank() }) JsonObject() else null
    }

    // The notifications hub: one table screen titled "Notifications" that says there are none.
    private fun inbox(): JsonElement {
        val text = ExpressibleComponentContainer(
            component = ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Leading, color = null, content = "No notifications yet",
                numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
            ),
            contentId = null, expansionContext = null, identity = "notifications-empty", margin = null,
            onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
        )
        val screen = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = ExpressibleScreenNavigation(
                    _title = Expressible.Value("Notifications"), _left = Expressible.Value(null), _right = Expressible.Value(null),
                    _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                    _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
                ),
                sections = listOf(ExpressibleScreenSection(listOf(text), null)),
                trackingProperties = null
            ),
            identifier = "notifications"
        )
        return remoteUiGson.toJsonTree(Flow(
            identifier = "notificationsHub", data = JsonObject(), screens = listOf(screen), state = JsonObject(),
            action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value("notifications"))))),
            entryPoints = null, contentId = null, trackingProperties = null
        ))
    }
}
