/*
 * Defines the carousel screen's contract: open Action interface, one State and an Effect type.
 */
package com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel

import com.eldevan.mountainview.lodging.watch.model.WatchState

sealed class GalleryCarouselActivityView {
    interface Action

    sealed class State {
        /**
         * Pairs the model and watch state with a callback the view calls with the newly focused
         * image index.
         */
        data class StateChanged(
            val model: CarouselGalleryModel,
            val watchState: WatchState,
            val onFocusChange: (index: Int) -> Unit,
        ) : State()
    }

    sealed class Effect
}
