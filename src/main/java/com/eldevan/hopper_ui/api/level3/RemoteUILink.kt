package com.eldevan.hopper_ui.api.level3

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonObjectParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelable API model of a link into a remote UI flow: the url to load, whether the request may be
 * repeated, and the body to send with it.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>
data class RemoteUILink(
    @SerializedName("url") val url: String,
    @SerializedName("idempotent") val idempotent: Boolean,
    @SerializedName("body") val body: JsonObject?,
) : Parcelable
