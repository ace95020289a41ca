/*
 * Models the reservations response as a sealed Parcelable type with two cases: a ReservationList
 * of AppReservation entries, or an Unknown case that keeps a raw Gson JsonElement. Both cases use
 * Parcelize, so either one can be written to a Parcel.
 */
package com.eldevan.mountainview.lodging.api.reservations

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class GetLodgingReservationsResponse : Parcelable {

    /**
     * The list is read from the "reservations" JSON key through Gson's SerializedName.
     */
    @SerializedClassName
    @Parcelize
    data class ReservationList(
        @SerializedName("reservations") val reservations: List<AppReservation>
    ) : GetLodgingReservationsResponse()

    /**
     * TypeParceler sends the JsonElement field through JsonElementParceler, because Parcelize has
     * no built-in way to write a Gson JsonElement.
     */
    @Parcelize
    data class Unknown(
        @TypeParceler<JsonElement, JsonElementParceler>() val value: JsonElement
    ) : GetLodgingReservationsResponse()
}
