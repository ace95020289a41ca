/*
 * Pairs a support title with a funnel kept as raw JSON, read by Gson and made Parcelable by
 * Parcelize, with JsonElementParceler handling the funnel field.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class SupportFunnel(
    @SerializedName("title") val title: String,
    @SerializedName("funnel") @TypeParceler<JsonElement, JsonElementParceler>() val funnel: JsonElement
) : Parcelable
