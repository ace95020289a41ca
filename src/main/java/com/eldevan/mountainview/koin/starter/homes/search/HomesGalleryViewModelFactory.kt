package com.eldevan.mountainview.koin.starter.homes.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Builds the gallery view model around the given delegate; modelClass is not read.
 */
internal class HomesGalleryViewModelFactory(private val delegate: HomesGalleryViewModelDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomesGalleryViewModelImpl(BaseMviViewModel(delegate)) as T
}
