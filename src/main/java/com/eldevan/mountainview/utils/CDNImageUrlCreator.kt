/*
 * Builds a PNG asset URL whose scale suffix is clamped to 2x or 3x, so a scale of 1 gives @2x and
 * 4 gives @3x.
 */
package com.eldevan.mountainview.utils

object CDNImageUrlCreator {
    @JvmStatic
    fun createUrl(imageScale: Int, imageAsset: String): String {
        val scale = imageScale.coerceIn(2, 3)
        return "https://cdn.appmaker.example/$imageAsset@${scale}x.png"
    }
}
