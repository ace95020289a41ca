/*
 * Models a price-drop offer as a sealed family that Gson reads and writes with a tag property and
 * that Android can pass as Parcelable. The adapter maps the tag "AppFreePriceDrop" to that variant
 * and keeps any other json whole in Unknown.
 */
package com.eldevan.air.api.intel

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
sealed class AppPriceDropOffer : Parcelable {

    @SerializedClassName
    @Parcelize
    @TypeParceler<JsonElement?, JsonElementParceler>()
    /**
     * trackingProperties may be null and is parcelled with JsonElementParceler.
     */
    data class AppFreePriceDrop(
        @SerializedName("min") val min: Credit,
        @SerializedName("cap") val cap: Credit,
        @SerializedName("creditDuration") val creditDuration: Int,
        @SerializedName("priceDropPeriod") val priceDropPeriod: Int,
        @SerializedName("frequencyPerDay") val frequencyPerDay: Int,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    ) : AppPriceDropOffer()

    @Parcelize
    @TypeParceler<JsonElement, JsonElementParceler>()
    /**
     * On write, the adapter emits value as-is, so the json round-trips unchanged.
     */
    data class Unknown(val value: JsonElement) : AppPriceDropOffer()

    /**
     * Credit is nested data of AppFreePriceDrop, not a variant, so the adapter has no tag for it.
     */
    @SerializedClassName
    @Parcelize
    data class Credit(
        @SerializedName("usd") val usd: String,
        @SerializedName("user") val user: String?,
    ) : Parcelable
}
