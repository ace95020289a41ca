/*
 * Holds a remote UI link parsed by Gson, each field read from the JSON key in its annotation; only
 * url is declared non-null.
 */
package com.eldevan.remote_ui.core.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class RemoteUILink(
    @SerializedName("url")
    val url: String,
    @SerializedName("loadingMessage")
    val loadingMessage: String?,
    @SerializedName("idempotent")
    val idempotent: Boolean?,
    @SerializedName("body")
    val body: JsonObject?,
    @SerializedName("initialState")
    val initialState: JsonObject?
)
