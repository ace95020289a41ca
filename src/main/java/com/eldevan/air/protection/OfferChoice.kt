/*
 * Parcelable, Gson-mapped offer choice with an id, optional interFlows strings and optional raw
 * tracking JSON.
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * JsonElement is not Parcelable, so JsonElementParceler writes and reads trackingProperties,
 * including null.
 */
@Parcelize
data class OfferChoice(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "trackingProperties")
    @TypeParceler<JsonElement?, JsonElementParceler>
    val trackingProperties: JsonElement?,
    @SerializedName(value = "interFlows")
    val interFlows: List<String>?
) : Parcelable
