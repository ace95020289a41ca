/*
 * Builds the option view model for ViewModelProvider. It takes the cancel context manager from the
 * Koin scope, feeds it to a delegate inside a BaseMviViewModel, and wraps that in ViewModel.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.option

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.cancel.CFarTripCancelContextManager
import com.eldevan.air.cancel.cfar.option.CFarTripCancellationOptionViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.core.scope.Scope

class CFarTripCancellationOptionViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because ViewModel is returned whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val cFarTripCancelContextManager: CFarTripCancelContextManager = scope.get()
        return ViewModel(
            BaseMviViewModel(CFarTripCancellationOptionViewModelDelegate(cFarTripCancelContextManager))
        ) as T
    }
}
