/*
 * Creates the success takeover view model and wraps its delegate in a BaseMviViewModel.
 */
package com.eldevan.air.search.moreflights.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class MoreFlightsSuccessViewModelFactory : ViewModelProvider.Factory {
    /**
     * Returns this type whatever modelClass asks for, through an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MoreFlightsSuccessTakeoverViewModelImpl(
            BaseMviViewModel(MoreFlightsSuccessViewModelDelegate())
        ) as T
}
