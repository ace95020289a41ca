/*
 * Wraps the carousel delegate in a BaseMviViewModel and exposes it as an Android MVI view model
 * that implements the carousel contract.
 */
package com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel constructor(delegate: GalleryCarouselActivityViewModelDelegate) : AndroidMviViewModel<GalleryCarouselActivityView.Action, GalleryCarouselActivityView.State, GalleryCarouselActivityView.Effect>(
    BaseMviViewModel(delegate)), GalleryCarouselActivityViewModel
