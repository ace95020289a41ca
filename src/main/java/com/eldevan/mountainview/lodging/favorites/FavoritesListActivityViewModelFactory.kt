/*
 * Builds the favorites list activity's view model by wrapping the given delegate in a
 * BaseMviViewModel.
 */
package com.eldevan.mountainview.lodging.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class FavoritesListActivityViewModelFactory(val delegate: FavoritesListActivityViewModelDelegate): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is not consulted, and the result is cast to T unchecked.
        return FavoritesListActivityAndroidViewModel(BaseMviViewModel(delegate)) as T
    }
}
