package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adapts a BaseMviViewModel to the HomesGalleryViewModel interface through AndroidMviViewModel.
 */
class HomesGalleryViewModelImpl(baseViewModel: BaseMviViewModel<*>) : AndroidMviViewModel(baseViewModel), HomesGalleryViewModel
