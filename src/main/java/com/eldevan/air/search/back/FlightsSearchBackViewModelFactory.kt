/*
 * Builds the back-screen view model from the fragment's settings: a delegate goes into
 * BaseMviViewModel, which goes into the Android view model.
 */
package com.eldevan.air.search.back

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class FlightsSearchBackViewModelFactory(
    private val fragment: FlightsSearchBackFragment
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because modelClass is not consulted, so every request yields
     * FlightSearchFlowBackViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A null fragment type falls back to STANDARD.
        return FlightSearchFlowBackViewModel(
            BaseMviViewModel(
                FlightsSearchBackViewModelDelegate(
                    fragment.type ?: FlightsSearchBackFragment.BackMessageType.STANDARD,
                    fragment.showFlightsButton
                )
            )
        ) as T
    }
}
