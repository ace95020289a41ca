/*
 * Passes a clicked page position to the gallery's actions listener, if one is set.
 */
package com.eldevan.mountainview.lodging.views.gallery

class GalleryImageClick(private val gallery: LodgingGallery) : (Int) -> Unit {
    override fun invoke(position: Int) {
        gallery.galleryActionsListener?.onImageClicked(position)
    }
}
