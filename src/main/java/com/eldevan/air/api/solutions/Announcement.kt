/*
 * Models an announcement from JSON, with a keyed type, a title, an optional body and untyped
 * tracking data, all parcelled by Parcelize.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class Announcement(
    @SerializedName("key") val key: Key,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String?,
    @SerializedName("trackingProperties")
    @TypeParceler<JsonElement?, JsonElementParceler>()
    val trackingProperties: JsonElement?
) : Parcelable {
    enum class Key : SafeEnum {
        @SerializedName("MultiTicket")
        MultiTicket,
        /**
         * Unknown has no SerializedName, so no JSON string names it; it is the member tagged with
         * SafeEnum.UnknownMember.
         */
        @SafeEnum.UnknownMember
        Unknown
    }
}
