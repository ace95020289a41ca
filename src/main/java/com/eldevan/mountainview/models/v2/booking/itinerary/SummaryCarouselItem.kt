/*
 * Describes one carousel entry read by Gson: a thumbnail illustration, a title, and raw JSON for
 * the funnel and optional tracking properties.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.level1.Illustration
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize writes both JSON fields through JsonElementParceler; trackingProperties may be null,
 * funnel may not.
 */
@Parcelize
data class SummaryCarouselItem(
    @SerializedName("thumbnail") val thumbnail: Illustration,
    @SerializedName("funnel") @TypeParceler<JsonElement, JsonElementParceler> val funnel: JsonElement,
    @SerializedName("title") val title: String,
    @SerializedName("trackingProperties") @TypeParceler<JsonElement?, JsonElementParceler> val trackingProperties: JsonElement?,
) : Parcelable
