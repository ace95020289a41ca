/*
 * Supplies Android's ViewModelProvider with a ViewModel wrapping a BaseMviViewModel built on the
 * given delegate.
 */
package com.eldevan.mountainview.multipax

import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModelFactory(
    val delegate: MultipaxEditTravelersViewModelDelegate
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted; each call builds a new ViewModel and casts it to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        ViewModel(BaseMviViewModel(delegate)) as T
}
