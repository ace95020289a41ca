/*
 * Groups the screen's rendered state and its one-shot effects, including a focus-change tracking
 * signal.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel

import com.eldevan.databinding.TextState

class CoverGalleryCarouselActivityView {

    sealed class Effect {
        /**
         * An object, so every emission is the same instance and carries no payload.
         */
        object TrackFocusChange : Effect()
    }

    data class State(
        val carouselTitle: TextState,
        val model: CarouselGalleryModel,
        val onFocusChange: (Int) -> Unit
    )
}
