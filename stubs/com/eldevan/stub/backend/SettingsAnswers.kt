// Loopback stand-in for the app's travel backend, not the real server: the settings screen's currencies, remote settings flow, profile pictures, stored payment methods and sign-out, built from the app's own models.
package com.eldevan.stub.backend

import com.eldevan.mountainview.models.v2.currency.SupportedCurrenciesResponse
import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.models.v2.profilepicture.ProfilePictureResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Settings answers of the stand-in backend: GET /api/v2/currencies (SupportedCurrenciesResponse
 * of the short list [CURRENCIES]); POST /api/v2/stored/paymentMethods (a CrudRequest List: the
 * user has no stored payment methods here, so it is Listed with none); DELETE
 * /api/v2/users/sign_out (ends the session; nothing is kept per session here); GET
 * /api/v2/settings (the remote-UI Flow of the settings screen: this backend offers no remote
 * settings entries, so the flow has no screens, actions nor entry points and the screen keeps its
 * own grid); GET /api/v2/profile/bunnies (ProfilePictureResponse: this backend has no profile
 * pictures, so the avatar placeholder stays). The Flow is written as a JsonObject with its
 * @SerializedName field names.
 */
internal object SettingsAnswers {

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "GET" to "/api/v2/currencies" ->
            Gson().toJsonTree(SupportedCurrenciesResponse(CURRENCIES.map { (code, name) -> SupportedCurrency(code, name) }))
        "POST" to "/api/v2/stored/paymentMethods" -> paymentMethods(call)
        "DELETE" to "/api/v2/users/sign_out" -> JsonObject()
        "GET" to "/api/v2/profile/bunnies" -> Gson().toJsonTree(ProfilePictureResponse(emptyList()))
        "GET" to "/api/v2/settings" -> JsonObject().apply {
            addProperty("identifier", "settings")
            add("data", JsonObject())
            add("screens", JsonArray())
            add("state", JsonObject())
            add("action", JsonArray())
            add("entryPoints", JsonObject())
            add("contentId", JsonNull.INSTANCE)
            add("trackingProperties", JsonNull.INSTANCE)
        }
        else -> null
    }

    private fun paymentMethods(call: BackendAnswers.Call): JsonElement? {
        val request = if (call.body.isJsonObject) call.body.asJsonObject else return null
        if (request.get("CrudRequest")?.asString != "List") return null
        return JsonObject().apply {
            addProperty("CrudResponse", "Listed")
            add("items", JsonArray())
            addProperty("opaqueProperties", "")
        }
    }

    /** Currencies offered here: code to display name. */
    private val CURRENCIES = listOf(
        "USD" to "US Dollar",
        "CAD" to "Canadian Dollar",
        "EUR" to "Euro",
        "GBP" to "British Pound",
        "JPY" to "Japanese Yen"
    )
}
