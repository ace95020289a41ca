/*
 * Connects the cancellation-failure MVI model to the generic info screen, with FailureEffect as
 * its effect type. Factory builds a fresh delegate for the given itinerary, wraps it in a
 * BaseMviViewModel and then in this class.
 */
package com.eldevan.mountainview.air.cancellation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.views.generic_info.GenericInfoViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.views.generic_info.State

class CancellationFailureViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, FailureEffect>(model), GenericInfoViewModel<FailureEffect> {

    class Factory(private val itineraryId: String) : ViewModelProvider.Factory {

        /**
         * Each call builds a new delegate and model, then casts to T without checking modelClass.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BaseMviViewModel(
            CancellationFailureViewModelDelegate(itineraryId)
        ).let { viewModel -> CancellationFailureViewModel(viewModel) } as T
    }
}
