/*
 * Models a seat map as one of three variants: an HTML page with its selection copy and optional
 * seat info, a marker for when no map is available, or a raw JSON value.
 */
package com.eldevan.air.seats

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class AppSeatMap : Parcelable {

    @SerializedClassName
    @Parcelize
    data class WebView(
        @SerializedName("html") val html: String,
        @SerializedName("seatSelectionCopy") val seatSelectionCopy: SeatSelectionCopy,
        @SerializedName("info") val seatsInfo: AppSeatsInfo?
    ) : AppSeatMap()

    @SerializedClassName
    @Parcelize
    object SeatMapUnavailable : AppSeatMap()

    /**
     * Unknown has no SerializedClassName and keeps the JSON as it came; Gson's JsonElement is not
     * Parcelable, so JsonElementParceler writes it into the parcel.
     */
    @Parcelize
    data class Unknown(@TypeParceler<JsonElement, JsonElementParceler> val value: JsonElement) :
        AppSeatMap()
}
