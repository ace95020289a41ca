/*
 * Describes one fare choice read from JSON: its ID, a title and body summary, optional pricing,
 * its alternative fares and raw tracking data.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class FareOption(
    @SerializedName("fareId") val fareId: String,
    @SerializedName("summary") val summary: FareSummary,
    @SerializedName("pricing") val pricing: AlternativeFarePricing?,
    @SerializedName("alternativeFares") val alternativeFares: AlternativeFares,
    @SerializedName("trackingProperties")@TypeParceler<JsonElement?, JsonElementParceler> val trackingProperties: JsonElement?
) : Parcelable
