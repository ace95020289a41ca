/*
 * Builds the survey takeover view model with its MVI delegate wrapped in a BaseMviViewModel.
 */
package com.eldevan.air.search.moreflights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class MoreFlightsTakeoverViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MoreFlightsTakeoverViewModelImpl(
            BaseMviViewModel(MoreFlightsViewModelDelegate())
        ) as T
}
