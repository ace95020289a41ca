/*
 * Android ViewModel wrapper that exposes a BaseMviViewModel running
 * CancellationErrorViewModelDelegate as a CancellationErrorViewModel.
 */
package com.eldevan.mountainview.air.cancellation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.cancel.error.CancellationErrorViewModel
import com.eldevan.air.cancel.error.CancellationErrorViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The model's type is a wildcard, so nothing checks that it emits CancellationErrorState and
 * CancellationErrorEffect. The Factory below pairs it with the matching delegate.
 */
class CancelErrorViewModel(model: BaseMviViewModel<*, *, *>) :
        AndroidMviViewModel<Any, CancellationErrorViewModelDelegate.CancellationErrorState,
                CancellationErrorViewModelDelegate.CancellationErrorEffect>(model), CancellationErrorViewModel {

    class Factory : ViewModelProvider.Factory {
        /**
         * The cast ignores modelClass, so this factory is only valid when asked for
         * CancelErrorViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each call builds a fresh delegate. ViewModelProvider caches the result per store, so
            // this normally runs once per owner.
            return CancelErrorViewModel(BaseMviViewModel(CancellationErrorViewModelDelegate())) as T
        }
    }
}
