/*
 * Closing finishes the navigator's activity, so the whole carousel screen is dismissed rather than
 * only the fragment.
 */
package com.eldevan.mountainview.homes.list.details.gallery.carousel

import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.HomesGalleryCarouselCoordinator

class HomesGalleryCarouselCoordinatorImpl(val navigator: HomesGalleryCarouselNavigator) :
    HomesGalleryCarouselCoordinator {
    override fun close() {
        navigator.activity.finish()
    }
}
