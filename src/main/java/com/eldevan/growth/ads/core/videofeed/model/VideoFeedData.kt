/*
 * Pairs a list of feed videos with an optional shelf-life value, which may be null.
 */
package com.eldevan.growth.ads.core.videofeed.model

data class VideoFeedData(
    val videos: List<VideoData>,
    val listShelfLife :Double?
)
