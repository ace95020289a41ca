/*
 * Reducer for selecting a carousel image that stores the new position and reports tracking, but
 * only once details are present.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel

import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class HomesGallerySelectedImageChange(
    private val delegate: HomesGalleryCarouselViewModelDelegate,
    private val position: Int
) : (InnerState) -> Change<InnerState, HomesGalleryCarouselView.Effect> {

    override fun invoke(state: InnerState) = with(delegate) {
        // With no details there is nothing to track, so the state passes through unchanged and the
        // position is dropped.
        when (val details = state.details) {
            null -> state
            else -> {
                // Passes true here, while the initial-state mapper passes false.
                delegate.trackImage(position, details, true)
                state.copy(currentSelectedImage = position)
            }
        }.asChange()
    }

}
