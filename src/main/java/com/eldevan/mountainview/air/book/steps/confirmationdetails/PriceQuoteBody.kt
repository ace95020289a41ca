/*
 * Carries an itinerary and an optional raw JSON flow object, serialized by Gson under the
 * SerializedName keys.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonObjectParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * JsonObject is not Parcelable, so flow, which may be null, is parcelled through
 * JsonObjectParceler.
 */
@Parcelize
data class PriceQuoteBody(
    @SerializedName("itinerary")
    val itinerary: ItineraryQuoteBody,
    @SerializedName("flow")
    val flow: @WriteWith<JsonObjectParceler> JsonObject?,
) : Parcelable
