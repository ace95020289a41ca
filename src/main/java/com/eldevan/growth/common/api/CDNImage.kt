/*
 * Describes a CDN image asset with its width and height ratio and an optional tint. Gson fills it
 * using the serialized names, and Parcelize lets it travel in Bundles.
 */
package com.eldevan.growth.common.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CDNImage(
    @SerializedName("asset") val asset: String,
    @SerializedName("aspectRatio") val aspectRatio: AspectRatio,
    @SerializedName("tint") val tint: String?
) : Parcelable {
    @Parcelize
    data class AspectRatio(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
    ) : Parcelable
}
