/*
 * Removes one image URL from the cover gallery state and returns the delegate's change for the
 * copied state.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate

internal class CoverGalleryImageFilter(private val url: String?, private val delegate: CoverGalleryActivityViewModelDelegate) :
    (CoverGalleryActivityViewModelDelegate.InnerState) -> Any? {

    override fun invoke(state: CoverGalleryActivityViewModelDelegate.InnerState): Any? {
        // A null url keeps the list as is; otherwise every match is dropped, so [a, b, a] without
        // a gives [b].
        val imageUrls = url?.let { url -> state.imageUrls.filter { pic -> pic != url } } ?: state.imageUrls
        val newState = state.copy(imageUrls = imageUrls)
        return delegate.asChange(newState)
    }
}
