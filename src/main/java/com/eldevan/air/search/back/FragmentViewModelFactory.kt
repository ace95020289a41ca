/*
 * Builds the back-screen view model from the fragment's message type and flights-button flag,
 * passed through a delegate into a base MVI view model.
 */
package com.eldevan.air.search.back

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class FragmentViewModelFactory(
    private val fragment: FlightsSearchBackFragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A fragment with no type set falls back to STANDARD.
        val type: FlightsSearchBackFragment.BackMessageType = fragment.type ?: FlightsSearchBackFragment.BackMessageType.STANDARD
        val showButton: Boolean = fragment.showFlightsButton
        val flowViewModelDelegate = FlightsSearchBackViewModelDelegate(type, showButton)
        // modelClass is not checked, so every request gets this view model cast to T.
        return FlightSearchFlowBackViewModel(BaseMviViewModel(flowViewModelDelegate)) as T
    }
}
