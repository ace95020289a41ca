/*
 * Removes a gallery image URL that failed to load from the state's image list and passes the
 * trimmed state to the delegate as a change with no effects.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverView.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class GalleryImageLoadFailureChange(
    private val imageUrl: String?,
    private val delegate: LodgingCoverViewModelDelegate
) : Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        // Every entry equal to the URL is removed, so [a, b, a] minus a gives [b]; a null URL
        // keeps the list as it is.
        val updatedImageUrls = imageUrl?.let { url ->
            state.imageUrls.filterNot { it == url }
        } ?: state.imageUrls
        val updatedState = state.copy(
            imageUrls = updatedImageUrls
        )
        return delegate.asChange(updatedState)
    }
}
