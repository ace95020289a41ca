/*
 * Gson-mapped autocomplete result whose id is a tagged Id, while subLabel, thumbnail and
 * trackingProperties may be null.
 */
package com.eldevan.autocomplete.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.net.URI

data class Result(
    @SerializedName("id") val id: Id,
    @SerializedName("label") val label: String,
    @SerializedName("subLabel") val subLabel: String?,
    @SerializedName("thumbnail") val thumbnail: URI?,
    @SerializedName("opaqueProperties") val opaqueProperties: String,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?
)
