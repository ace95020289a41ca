/*
 * Builds the cover gallery ViewModel around a BaseMviViewModel that holds the given delegate,
 * without consulting the requested class.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModelFactory(private val delegate: CoverGalleryActivityViewModelDelegate) :
    ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        ViewModel(BaseMviViewModel(delegate)) as T
}
