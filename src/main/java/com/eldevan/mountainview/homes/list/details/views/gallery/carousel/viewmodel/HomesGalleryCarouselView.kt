/*
 * Defines the carousel screen's contract: a view state that is either a request to initialize or
 * loaded content with its callbacks, plus a close effect.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel

import com.eldevan.databinding.TextState

abstract class HomesGalleryCarouselView {

    sealed class State {
        data class Content(
            val name: TextState.Value,
            val initialImagePosition: Int,
            val imageUrls: List<String>,
            val onSelectedImageChanged: (Int) -> Unit,
            val onCloseClicked: () -> Unit
        ) : State()

        /**
         * Shown until details exist; the view calls onInitialize to start loading.
         */
        data class Initialize(val onInitialize: () -> Unit) : State()
    }

    sealed class Effect {
        object CloseClicked : Effect()
    }
}
