/*
 * Bundles a share response's links, channel list, optional tracking JSON and optional takeover
 * screen into one Parcelable. The nullable trackingProperties is declared for JsonElementParceler
 * with the JsonElement? type so that a null value can be parceled.
 */
package com.eldevan.air.api.social

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.mountainview.MountainViewApplication

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class ShareResponse(
    @SerializedName("links")
    val links: ShareLinks,
    @SerializedName("channels")
    val channels: List<Channel>,
    @SerializedName("trackingProperties")
    @TypeParceler<JsonElement?, JsonElementParceler>()
    val trackingProperties: JsonElement?,
    @SerializedName("takeOverScreen")
    val takeOverScreen: TakeoverScreen? = null
) : Parcelable {
    /**
     * These are getters, not stored fields, so each read recomputes from takeOverScreen and yields
     * null when the response carried no takeover.
     */
    val takeoverHeadline: String? get() = takeOverScreen?.headline

    val takeoverSubline: String? get() = takeOverScreen?.subline

    /**
     * The drawable the takeover's imageTakeover names, or 0 (no image) when there is none.
     */
    val bunnyImageId: Int
        get() = takeOverScreen?.imageTakeover?.let { name ->
            MountainViewApplication.context.let { it.resources.getIdentifier(name, "drawable", it.packageName) }
        } ?: 0
}
