/*
 * Models one feed video with playback and thumbnail URLs, display text, an optional uploader and
 * an optional product whose link is one of a closed set of actions.
 */
package com.eldevan.growth.ads.core.videofeed.model

data class VideoData(
    val videoId :String,
    val videoURL: String,
    val thumbnailURL: String,
    val videoTitle :String,
    val videoSubtitle :String,
    val videoUser :String?,
    val productData: VideoProduct?,
) {

    /**
     * Sealed, so a when over productLink can cover every case without an else branch.
     */
    sealed class Action {
        object Unknown : Action()
        data class SpecificHotelLink(val lodgingId: String): Action()
        data class WebLink(val url: String): Action()
        data class DeepLink(val appUrl: String): Action()
    }

    data class VideoProduct(
        val productTitle :String,
        val productSubtitle :String?,
        val productImageUrl :String?,
        val productLink: Action
    )

    companion object {
        const val M3U8_EXTENSION = "m3u8"
    }
}
