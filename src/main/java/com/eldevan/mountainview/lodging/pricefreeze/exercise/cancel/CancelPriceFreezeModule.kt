/*
 * Registers a Koin factory for CancelPriceFreezeViewModel that builds the view model through a
 * ViewModelProvider.Factory tied to the calling context. It builds a
 * CancelPriceFreezeViewModelDelegate from the fragment's voucherId and the resolved
 * PriceFreezeManager and Logger, then wraps it in BaseMviViewModel and ViewModel.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise.cancel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.freeze.exercise.cancel.CancelPriceFreezeViewModel
import com.eldevan.mountainview.lodging.freeze.exercise.cancel.CancelPriceFreezeViewModelDelegate
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val cancelPriceFreezeModule = module {
    factory<CancelPriceFreezeViewModel> {
        getContextualViewModel<ViewModel>(it) {
            // This cast assumes the factory is resolved only from a
            // CancelPriceFreezeLoaderFragment; any other fragment type throws ClassCastException
            // here.
            val fragment = fragment as CancelPriceFreezeLoaderFragment
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val viewModelDelegate = CancelPriceFreezeViewModelDelegate(
                        fragment.cancellationReference.voucherId,
                        this@factory.get<PriceFreezeManager>(),
                        this@factory.get<Logger>(),
                    )
                    // The cast to T is unchecked and holds only when the requested modelClass is
                    // compatible with ViewModel.
                    return ViewModel(BaseMviViewModel(viewModelDelegate)) as T
                }
            }
        }
    }
}
