/*
 * Builds a reducer that stores newly loaded home details in the carousel state and reports
 * tracking for the delegate's initial image.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel

import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class HomesGalleryInitialStateMapper(
    private val delegate: HomesGalleryCarouselViewModelDelegate
) : (HomesListDetails) -> (InnerState) -> Change {

    /**
     * Tracking runs each time the returned lambda is applied to a state, not when invoke is
     * called, and passes false.
     */
    override fun invoke(details: HomesListDetails) = { state: InnerState ->
        delegate.trackImage(delegate.initialSelectedImage, details, false)
        with(delegate) { state.copy(details = details).asChange() }
    }
}
