/*
 * Supplies the view model for the cancellation success screen by wrapping a BaseMviViewModel
 * around a delegate built from the itinerary id.
 */
package com.eldevan.mountainview.air.cancellation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.views.generic_info.GenericInfoViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.views.generic_info.State

class CancellationSuccessViewModel(model: BaseMviViewModel<*, *, *>) :
        AndroidMviViewModel<Any, State, SuccessEffect>(model), GenericInfoViewModel<SuccessEffect> {

    class Factory(val id: String) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create is generic; it returns this view model whatever
         * class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CancellationSuccessViewModel(
                    BaseMviViewModel(CancellationSuccessViewModelDelegate(id))) as T
        }
    }
}
