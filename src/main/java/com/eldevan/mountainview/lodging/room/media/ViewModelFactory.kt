package com.eldevan.mountainview.lodging.room.media

import androidx.lifecycle.ViewModelProvider

/**
 * Builds the screen's [ViewModel] around the given delegate; the requested class is not read.
 */
internal class ViewModelFactory(private val delegate: RoomMediaViewModelDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewModel(delegate) as T
}
