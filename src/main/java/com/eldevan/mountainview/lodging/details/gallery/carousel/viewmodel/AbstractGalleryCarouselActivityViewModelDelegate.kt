/*
 * Base type for the carousel delegate, fixing its inner state, public State and Effect.
 */
package com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel

import com.eldevan.mountainview.mvi.base.BaseMviDelegate

abstract class AbstractGalleryCarouselActivityViewModelDelegate
    : BaseMviDelegate<GalleryCarouselActivityViewModelDelegate.InnerState, State, Effect>()
