/*
 * Presents a BaseMviViewModel as a HomesGalleryCarouselViewModel on Android, with Any intents and
 * the carousel's State and Effect types.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselView

class GalleryCarouselViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, HomesGalleryCarouselView.State, HomesGalleryCarouselView.Effect>(model),
    HomesGalleryCarouselViewModel
