// Loopback stand-in for the app's travel backend, not the real server: the push-token registration call, read with the app's own push settings model.
package com.eldevan.stub.backend

import com.eldevan.mountainview.models.device.GcmPushSettings
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Push answers of the stand-in backend: the device's push token registration
 * (POST /api/v2/pushSettings). A registration without a token is not served.
 */
internal object PushAnswers {

    private val gson = Gson()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/pushSettings" -> pushSettings(call)
        else -> null
    }

    // POST /api/v2/pushSettings: takes the device's push settings; the call answers no payload.
    private fun pushSettings(call: BackendAnswers.Call): JsonElement? {
        val settings = gson.fromJson(call.body, GcmPushSettings.Wrapper::class.java)?.pushSettings.orEmpty()
        return if (settings.any { !it.registrationId.isNullOrBlank() }) JsonObject() else null
    }
}
