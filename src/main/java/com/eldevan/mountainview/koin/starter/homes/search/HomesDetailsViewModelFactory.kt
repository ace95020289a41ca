package com.eldevan.mountainview.koin.starter.homes.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Builds the home details view model around the given delegate; modelClass is not read.
 */
class HomesDetailsViewModelFactory(private val delegate: HomesListDetailsViewModelDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomesDetailsViewModel(BaseMviViewModel(delegate)) as T
}
