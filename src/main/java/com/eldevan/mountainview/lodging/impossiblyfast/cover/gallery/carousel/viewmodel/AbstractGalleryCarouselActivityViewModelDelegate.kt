/*
 * Fixes the MVI delegate base to the carousel's inner state, rendered view state and effect types
 * for subclasses.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel

import com.eldevan.mountainview.mvi.base.BaseMviDelegate

abstract class AbstractGalleryCarouselActivityViewModelDelegate : BaseMviDelegate<CoverGalleryCarouselActivityViewModelDelegate.InnerState, CoverGalleryCarouselActivityView.State, CoverGalleryCarouselActivityView.Effect>()
