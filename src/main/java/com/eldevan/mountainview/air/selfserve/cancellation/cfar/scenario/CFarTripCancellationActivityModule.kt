/*
 * Registers a Koin factory that takes the activity as a parameter and returns the view model held
 * in that activity's ViewModelStore, building a new one only when the store has none.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.scenario

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.cancel.cfar.scenario.CFarTripCancellationViewModel
import com.eldevan.air.cancel.cfar.scenario.CFarTripCancellationViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.dsl.module

val cFarTripCancellationActivityModule = module {
    // The view model is kept in the activity's ViewModelStore so it survives configuration changes.
    factory<CFarTripCancellationViewModel> { (activity: CFarTripCancellationActivity) ->
        val scope = this
        // The lookup is keyed by the ViewModel class, so later resolutions for the same activity
        // get the stored instance back.
        ViewModelProvider(
            activity.viewModelStore,
            object : ViewModelProvider.Factory {
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // The scope captured above is used because inside the anonymous Factory, this
                    // refers to the factory object rather than the Koin scope.
                    return ViewModel(
                        model = BaseMviViewModel(CFarTripCancellationViewModelDelegate(scope.get(), scope.get()))
                    ) as T
                }
            },
            activity.defaultViewModelCreationExtras
        )[ViewModel::class.java]
    }
}
