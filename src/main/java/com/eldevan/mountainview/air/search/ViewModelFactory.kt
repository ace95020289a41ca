package com.eldevan.mountainview.air.search

import androidx.lifecycle.ViewModelProvider

import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Factory used for instantiating the [ViewModel] with its dependencies and other values
 * that it needs in order to correctly update the state.
 *
 * @param delegate The ViewModelDelegate implementation that the ViewModel will make use of.
 */
class ViewModelFactory(
    val delegate: AutomaticTakeoverViewModelDelegate
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and this always builds a ViewModel around the delegate, so asking for
     * any other class fails at the cast.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        return ViewModel(
            BaseMviViewModel(delegate)
        ) as T
    }
}
