/*
 * Holds one ad response, read from the JSON keys ad, tracking and opaqueTrackingData, and able to
 * travel in a Parcel.
 */
package com.eldevan.growth.ads.api.runningbunny.api.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Every field is nullable, and tracking stays a raw JsonElement that needs JsonElementParceler to
 * be parcelled.
 */
@Parcelize
data class AdResponseWrapper(
    @SerializedName("ad")
    val adData: RunningBunnyAdData?,
    @SerializedName("tracking")
    @TypeParceler<JsonElement?, JsonElementParceler>
    val trackingProperties: JsonElement?,
    @SerializedName("opaqueTrackingData")
    val opaqueTrackingData: String?,
) : Parcelable
