/*
 * Wraps a BaseMviViewModel built on PendingCancellationsViewModelDelegate in an Android view model
 * that takes inputs of type Any; the nested Factory is how the framework obtains an instance.
 */
package com.eldevan.mountainview.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class PendingCancellationsViewModel(model: BaseMviViewModel<*, *, *>) :
        AndroidMviViewModel<Any, State, PendingCancellationEffect>(model) {

    /**
     * Each create call builds a new delegate and base model, so nothing is shared between
     * instances.
     */
    class Factory : ViewModelProvider.Factory {
        /**
         * The cast ignores modelClass, so this factory is only valid when asked for
         * PendingCancellationsViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PendingCancellationsViewModel(BaseMviViewModel(PendingCancellationsViewModelDelegate())) as T
        }
    }
}
