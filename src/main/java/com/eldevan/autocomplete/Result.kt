/*
 * A single autocomplete match, where id goes through the Id tag adapter, trackingProperties stays
 * raw JSON and opaqueProperties stays a plain string.
 */
package com.eldevan.autocomplete

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Result(
        @SerializedName("id") val id: Id,
        @SerializedName("label") val label: String,
        @SerializedName("subLabel") val subLabel: String?,
        @SerializedName("opaqueProperties") val opaqueProperties: String,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?
)
