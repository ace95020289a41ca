/*
 * Receives the carousel's close request, sent when CloseClicked is emitted.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel

interface HomesGalleryCarouselCoordinator {

    fun close()
}
