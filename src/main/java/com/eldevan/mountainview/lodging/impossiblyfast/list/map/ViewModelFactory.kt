package com.eldevan.mountainview.lodging.impossiblyfast.list.map

import androidx.lifecycle.ViewModelProvider

/**
 * Builds the paginated map's [ViewModel] around the given delegate; the requested class is not
 * read.
 */
internal class ViewModelFactory(private val delegate: PaginatedMapViewModelDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewModel(delegate) as T
}
