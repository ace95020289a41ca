/*
 * Runs the gallery state's initialize callback from a coroutine scope.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery

import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryView

import kotlinx.coroutines.CoroutineScope

/**
 * The state must be Initialize, or the cast throws ClassCastException.
 */
suspend fun CoroutineScope.initializeGallery(
    state: HomesGalleryView.State
) {
    (state as HomesGalleryView.State.Initialize).onInitialize()
}
