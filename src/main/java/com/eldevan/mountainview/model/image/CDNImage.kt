/*
 * Pairs an asset string with its width and height aspect ratio and an optional tint.
 */
package com.eldevan.mountainview.model.image

data class CDNImage(
    val asset: String,
    val aspectRatio: AspectRatio,
    val tint: String?,
) {

    data class AspectRatio(
        val width: Int,
        val height: Int,
    )
}
