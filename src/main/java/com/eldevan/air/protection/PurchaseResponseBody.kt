/*
 * Holds a purchase response's message and its raw tracking properties JSON.
 */
package com.eldevan.air.protection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class PurchaseResponseBody(
    @SerializedName("message")
    val message: String,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement
)
