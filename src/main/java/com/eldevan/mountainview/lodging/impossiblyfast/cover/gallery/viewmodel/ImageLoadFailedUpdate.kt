/*
 * Removes a failed image URL from the inner state's gallery list and wraps the new state as a
 * change through the delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate.InnerState

internal class ImageLoadFailedUpdate(val delegate: CoverGalleryActivityViewModelDelegate, val imageUrl: String?) : (InnerState) -> Any? {

    /**
     * Every entry equal to imageUrl is removed, so [a, b, a] minus a gives [b]. A null imageUrl
     * leaves the list unchanged.
     */
    override fun invoke(state: InnerState): Any? {
        // Drops the image that failed to load from the gallery
        state.copy(imageUrls = imageUrl
                ?.run { state.imageUrls.filter { it != imageUrl } }
                ?: state.imageUrls)
                .run {
                    return delegate.asChange(this)
                }
    }

}
