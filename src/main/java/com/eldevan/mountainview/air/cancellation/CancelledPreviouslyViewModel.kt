/*
 * Backs the previously cancelled screen by wrapping a generic MVI model built around a delegate
 * that holds the itinerary id.
 */
package com.eldevan.mountainview.air.cancellation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.views.generic_info.GenericInfoViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.views.generic_info.State

/**
 * Intents are typed as Any, while state and effects follow the generic info screen's contract.
 */
class CancelledPreviouslyViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, CancelledEffect>(model), GenericInfoViewModel<CancelledEffect> {

    class Factory(val itineraryId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each creation builds a new delegate and base model from the stored itinerary id.
            return CancelledPreviouslyViewModel(
                BaseMviViewModel(
                    CancelledPreviouslyViewModelDelegate(itineraryId)
                )
            ) as T
        }
    }
}
