package com.eldevan.mountainview.koin.starter.homes.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Builds the gallery carousel view model around the given delegate; modelClass is not read.
 */
class GalleryCarouselViewModelFactory(private val delegate: HomesGalleryCarouselViewModelDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GalleryCarouselViewModel(BaseMviViewModel(delegate)) as T
}
