/*
 * Holds one alternative fare, which Gson fills from the JSON keys named below and which passes
 * between Android components as a Parcelable.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class AlternativeFare(
    @SerializedName("fareId") val fareId: String,
    @SerializedName("pricing") val pricing: AlternativeFarePricing,
    @SerializedName("summary") val summary: FareSummary,
    @SerializedName("trackingProperties")
    @TypeParceler<JsonElement?, JsonElementParceler>()
    val trackingProperties: JsonElement?,
) : Parcelable
