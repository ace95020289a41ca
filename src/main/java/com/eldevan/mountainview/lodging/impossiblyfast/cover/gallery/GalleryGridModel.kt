/*
 * Holds one grid cell's image URL and a callback for failed image loads.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery

data class GalleryGridModel(
        val imageUrl: String,
        val onImageLoadFailed: (String, Exception) -> Unit,
)
