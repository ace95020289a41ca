package com.eldevan.mountainview.lodging.binding

import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery

/**
 * An interface implementor that delegates all of its calls to the
 * parameter functions of the constructor.
 */
class ImageGalleryActionsListener(
    private val onImageFocused: ((Int) -> Unit)?,
    private val onImageClicked: ((Int) -> Unit)?
) : LodgingGallery.GalleryActionsListener {

    /**
     * A null callback turns the event into a no-op.
     */
    override fun onImageClicked(index: Int) {
        onImageClicked?.invoke(index)
    }

    override fun onImageFocused(index: Int) {
        onImageFocused?.invoke(index)
    }
}
