package com.eldevan.air.api.social

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * JsonElement is not Parcelable, so JsonElementParceler writes and reads trackingProperties, which
 * may be null.
 */
@Parcelize
data class ShareResponse(
    @SerializedName("links")
    val links: ShareLinks,
    @SerializedName("channels")
    val channels: List<Channel>,
    @SerializedName("trackingProperties")
    @TypeParceler<JsonElement?, JsonElementParceler>()
    val trackingProperties: JsonElement?
) : Parcelable
