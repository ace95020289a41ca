/*
 * Groups support entry points read by Gson: three optional raw JSON objects and two lists of
 * SupportFunnel for the tile footer and summary top.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonObjectParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * JsonObjectParceler parcels the three nullable JsonObject fields; both lists are declared
 * non-null and parcel as SupportFunnel values.
 */
@Parcelize
data class SupportLinks(
    @SerializedName("helpCenter") @TypeParceler<JsonObject?, JsonObjectParceler> val helpCenter: JsonObject?,
    @SerializedName("cancel") @TypeParceler<JsonObject?, JsonObjectParceler> val cancel: JsonObject?,
    @SerializedName("postBookingTipTakeover") @TypeParceler<JsonObject?, JsonObjectParceler> val postBookingTipTakeover: JsonObject?,
    @SerializedName("tileFooter") val tileFooter: List<SupportFunnel>,
    @SerializedName("summaryTop") val summaryTop: List<SupportFunnel>,
) : Parcelable
