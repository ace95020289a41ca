/*
 * Gson model of a cancellation page: five display strings, a PayPal flag, and nullable opaque
 * parameters and tracking properties.
 */
package com.eldevan.air.selfserve.api.cfar

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The property needsPaypal reads the JSON key needPaypal, so its annotation must change with the
 * key; trackingProperties stays an untyped JsonElement.
 */
data class CancellationPage(
    @SerializedName("title")
    val title: String,
    @SerializedName("header")
    val header: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("details")
    val details: String,
    @SerializedName("buttonText")
    val buttonText: String,
    @SerializedName("needPaypal")
    val needsPaypal: Boolean,
    @SerializedName("opaqueParameters")
    val opaqueParameters: String?,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?
)
