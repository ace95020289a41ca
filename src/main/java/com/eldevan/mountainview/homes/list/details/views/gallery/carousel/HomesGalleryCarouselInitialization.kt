/*
 * Runs the carousel state's initialize callback from a coroutine scope.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel

import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselView

import kotlinx.coroutines.CoroutineScope

/**
 * Callers must pass an Initialize state, since any other state makes the cast throw
 * ClassCastException.
 */
suspend fun CoroutineScope.initializeCarousel(
    state: HomesGalleryCarouselView.State
) {
    (state as HomesGalleryCarouselView.State.Initialize).onInitialize()
}
