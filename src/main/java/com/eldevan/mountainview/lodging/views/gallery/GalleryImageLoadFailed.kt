package com.eldevan.mountainview.lodging.views.gallery

/**
 * Reads the gallery's handler on each call, so one set later is still used. A null handler, or a
 * failure without an exception, is dropped.
 */
class GalleryImageLoadFailed(private val gallery: LodgingGallery) : (String, Exception?) -> Unit {
    override fun invoke(url: String, exception: Exception?) {
        if (exception != null) gallery.onImageLoadFailed?.invoke(url, exception)
    }
}
