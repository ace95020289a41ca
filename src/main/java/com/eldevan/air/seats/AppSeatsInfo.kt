/*
 * Holds seat-selection data as Gson-mapped, Parcelable values: a list of slices, each holding
 * segments with display text, airline code, origin, destination and a seat-selection flag.
 */
package com.eldevan.air.seats

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * trackingProperties stays an untyped JSON tree that may be null; JsonElement is not Parcelable,
 * so JsonElementParceler writes it into the parcel.
 */
@Parcelize
data class AppSeatsInfo(
    @SerializedName("slices")
    val slices: List<AppSeatsSlice>,
    @SerializedName("trackingProperties")
    val trackingProperties: @WriteWith<JsonElementParceler> JsonElement?
) : Parcelable {

    @Parcelize
    data class AppSeatsSlice(
        @SerializedName("segments")
        val segments: List<AppSeatsSegment>,
    ) : Parcelable

    /**
     * Among segment fields only extraInfo is declared nullable.
     */
    @Parcelize
    data class AppSeatsSegment(
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("airlineCode")
        val airlineCode: String,
        @SerializedName("seatSelectionAvailable")
        val seatSelectionAvailable: Boolean,
        @SerializedName("extraInfo")
        val extraInfo: String?,
        @SerializedName("origin")
        val origin: String,
        @SerializedName("destination")
        val destination: String
    ) : Parcelable

}
