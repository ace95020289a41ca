/*
 * Payload of a successful details poll: the cancellation details, plus an optional link kept as a
 * raw Gson JsonObject rather than a typed model.
 */
package com.eldevan.mountainview.lodging.api.cancel.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.cancel.AppCancellationDetails

data class AppCancellationDetailsSuccess(
    @SerializedName("details") val details: AppCancellationDetails,
    @SerializedName("link") val link: JsonObject?,
)
