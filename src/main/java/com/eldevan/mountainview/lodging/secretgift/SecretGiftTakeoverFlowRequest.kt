/*
 * Describes a request to open the secret gift takeover through the remote UI. It turns that
 * request into a link to the takeover endpoint, with the request's own fields serialized into a
 * JSON object.
 */
package com.eldevan.mountainview.lodging.secretgift

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.core.models.RemoteUILink

data class SecretGiftTakeoverFlowRequest(
    @SerializedName("flowParam") val flowParam: String? = null,
    @SerializedName("sourceParam") val sourceParam: String? = null,
    @SerializedName("fallbackToHotelsSearch") val fallbackToHotelsSearch: Boolean = false,
    @SerializedName("forceTakeOver") val forceTakeOver: Boolean? = false,
) {
    fun generateRemoteUiLink(): RemoteUILink {
        val gson = Gson()
        val type = object : TypeToken<SecretGiftTakeoverFlowRequest>() {}.type
        // A data class serializes to a JSON object, so the cast succeeds. A default Gson leaves
        // out null fields, so a request with no flowParam has no such key. The same tree is passed
        // in both JSON slots below.
        val json = gson.toJsonTree(this, type) as? JsonObject
        return RemoteUILink(
            "/api/v2/lodging/secretgift/takeover",
            null,
            true,
            json,
            json,
        )
    }
}
