/*
 * Adapts a gallery carousel delegate into an Android MVI view model that also implements
 * HomesGalleryCarouselViewModel. The delegate is wrapped in a BaseMviViewModel, and
 * AndroidMviViewModel receives that wrapper, typed by the carousel view's State and Effect.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselChange
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselIntent
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselState
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselViewModel
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselView

/**
 * Private, so only code in this file can reach it; the first type argument is Any, which leaves
 * that slot unconstrained.
 */
private class GalleryCarouselViewModel(
        delegate: HomesGalleryCarouselViewModelDelegate
) : AndroidMviViewModel<Any, HomesGalleryCarouselView.State, HomesGalleryCarouselView.Effect>(BaseMviViewModel(delegate)), HomesGalleryCarouselViewModel
