/*
 * Creates the filters ViewModel by wrapping the filters delegate in a BaseMviViewModel, for any
 * requested class.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModelFactory(private val delegate: FiltersViewModelDelegate) : ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        ViewModel(BaseMviViewModel(delegate)) as T
}
