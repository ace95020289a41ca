/*
 * Holds one fare-lock offer read from JSON by Gson; Parcelize generates the Parcelable code so the
 * offer can be passed in a Bundle or Intent.
 */
package com.eldevan.air.pricefreeze

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * JsonElement has no built-in Parcelable support, so the TypeParceler sends trackingProperties
 * through JsonElementParceler; cap and the user amounts may be null.
 */
@Parcelize
data class AppFareLockOffer(
    @SerializedName("id") val id: String,
    @SerializedName("cap") val cap: String?,
    @SerializedName("fareLockAmount") val fareLockAmount: String,
    @SerializedName("userFareLockAmount") val userFareLockAmount: String?,
    @SerializedName("shortFareLockAmount") val shortFareLockAmount: String,
    @SerializedName("shortUserFareLockAmount") val shortUserFareLockAmount: String?,
    @SerializedName("ttl") val ttl: Long,
    @TypeParceler<JsonElement?, JsonElementParceler>
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
) : Parcelable
