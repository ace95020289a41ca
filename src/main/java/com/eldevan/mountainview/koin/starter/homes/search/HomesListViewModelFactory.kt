package com.eldevan.mountainview.koin.starter.homes.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Builds the homes list view model around the given delegate; modelClass is not read.
 */
internal class HomesListViewModelFactory(private val delegate: HomesListViewModelDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomesListViewModel(BaseMviViewModel(delegate)) as T
}
