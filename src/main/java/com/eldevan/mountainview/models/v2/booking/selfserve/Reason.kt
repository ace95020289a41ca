/*
 * Gives the cause attached to Availability.Unavailable as a sealed set of Parcelable singleton
 * objects, plus an Unknown case that carries a raw JsonElement.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve

import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class Reason : Parcelable {

    @Parcelize
    @SerializedClassName
    object NotAllowed : Reason()

    @Parcelize
    @SerializedClassName
    object AlreadyDone : Reason()

    @Parcelize
    @SerializedClassName
    object ContactAirline : Reason()

    @Parcelize
    @SerializedClassName
    object ContactSupport : Reason()

    @Parcelize
    data class Unknown(@TypeParceler<JsonElement, JsonElementParceler> val value: JsonElement) : Reason()
}
