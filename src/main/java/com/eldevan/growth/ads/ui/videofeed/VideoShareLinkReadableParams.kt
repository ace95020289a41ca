/*
 * Turns a video id into share-link path segments.
 */
package com.eldevan.growth.ads.ui.videofeed

data class VideoShareLinkReadableParams(
    val videoId: String
) {

    /**
     * take keeps a shorter id whole.
     */
    val paths: List<String> = listOf("video", videoId.take(8))
}
