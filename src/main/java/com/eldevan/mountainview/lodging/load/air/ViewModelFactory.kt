/*
 * Lets ViewModelProvider build a ViewModel that wraps a BaseMviViewModel around the given
 * delegate.
 */
package com.eldevan.mountainview.lodging.load.air

import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModelFactory(
    val delegate: LoadAirBridgeViewModelDelegate
): ViewModelProvider.Factory {

    /**
     * The requested modelClass is never consulted, and each call builds a new ViewModel that is
     * cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        ViewModel(BaseMviViewModel(delegate)) as T

}
