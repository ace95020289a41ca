/*
 * Maps the network playlist response into domain video feed models. The top-level mapping converts
 * each playback entry in its original order and keeps the list shelf life. Each entry maps its
 * optional product, and each product maps its link action, so data flows from response to video to
 * product to action.
 */
package com.eldevan.growth.ads.api.videofeed.mapping

import com.eldevan.growth.ads.api.videofeed.model.PlaylistResponse
import com.eldevan.growth.ads.core.videofeed.model.VideoData
import com.eldevan.growth.ads.core.videofeed.model.VideoFeedData

fun PlaylistResponse.toDomain(): VideoFeedData {
    val playlist = this.videoPlaybackDataList.map { it.toDomain() }
    return VideoFeedData(
        videos = playlist,
        listShelfLife = listShelfLife
    )
}

fun PlaylistResponse.VideoPlaybackData.toDomain(): VideoData {
    return VideoData(
        videoId = this.videoId,
        videoURL = this.videoURL,
        thumbnailURL = this.thumbnailURL,
        videoTitle = this.videoTitle,
        videoSubtitle = this.videoSubtitle,
        videoUser = this.videoUser,
        productData = this.productData?.toDomain()
    )
}

fun PlaylistResponse.VideoPlaybackData.VideoProductData.toDomain(): VideoData.VideoProduct {
    return VideoData.VideoProduct(
        productTitle = this.productTitle,
        productSubtitle = this.productSubtitle,
        productImageUrl = this.productImageUrl,
        productLink = this.productLink.toDomain()
    )
}

fun PlaylistResponse.VideoPlaybackData.Action.toDomain(): VideoData.Action {
    // The when has no else branch, so every network action variant needs a branch here; Unknown
    // maps to the single domain Unknown object.
    return when(this) {
        is PlaylistResponse.VideoPlaybackData.Action.DeepLink -> VideoData.Action.DeepLink(this.appUrl)
        is PlaylistResponse.VideoPlaybackData.Action.WebLink -> VideoData.Action.WebLink(this.url)
        is PlaylistResponse.VideoPlaybackData.Action.SpecificHotelLink -> VideoData.Action.SpecificHotelLink(this.lodgingId)
        is PlaylistResponse.VideoPlaybackData.Action.Unknown -> VideoData.Action.Unknown
    }
}
