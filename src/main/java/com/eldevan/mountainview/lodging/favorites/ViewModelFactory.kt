package com.eldevan.mountainview.lodging.favorites

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Builds the favorites list [ViewModel] around the given delegate; the requested class is not read.
 */
class ViewModelFactory(private val delegate: FavoritesViewModelDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewModel(BaseMviViewModel(delegate)) as T
}
