/*
 * Describes the JSON shape of a video playlist response, read through the @SerializedName keys. A
 * response holds a list of playback entries and an optional shelf-life number. Each entry may
 * carry product data whose link is a sealed Action: a hotel link, a web link, a deep link, or
 * Unknown, which keeps a JsonElement.
 */
package com.eldevan.growth.ads.api.videofeed.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

data class PlaylistResponse(
    @SerializedName("videoPlaybackDataList")
    val videoPlaybackDataList: List<VideoPlaybackData>,
    @SerializedName("listShelfLife")
    val listShelfLife: Double?,
) {

    data class VideoPlaybackData(
        @SerializedName("videoId")
        val videoId: String,
        @SerializedName("videoURL")
        val videoURL: String,
        @SerializedName("thumbnailURL")
        val thumbnailURL: String,
        @SerializedName("videoTitle")
        val videoTitle: String,
        @SerializedName("videoSubtitle")
        val videoSubtitle: String,
        @SerializedName("videoUser")
        val videoUser: String?,
        @SerializedName("productData")
        val productData: VideoProductData?,
    ) {

        data class VideoProductData(
            @SerializedName("productTitle")
            val productTitle: String,
            @SerializedName("productSubtitle")
            val productSubtitle: String?,
            @SerializedName("productImageUrl")
            val productImageUrl: String?,
            @SerializedName("productLink")
            val productLink: Action,
        )

        /**
         * The factory in this package returns the sealed-class adapter for exactly this raw type.
         */
        @SealedClassSerializable
        @SerializedClassName
        sealed class Action {

            @SerializedClassName
            data class SpecificHotelLink(
                @SerializedName("lodgingId")
                val lodgingId: String,
            ) : Action()

            @SerializedClassName
            data class WebLink(@SerializedName("url") val url: String) : Action()

            @SerializedClassName
            data class DeepLink(@SerializedName("appUrl") val appUrl: String) : Action()

            data class Unknown(val value: JsonElement) : Action()
        }
    }
}
