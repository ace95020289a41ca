/*
 * Registers a Koin factory that takes a ViewModelStoreOwner and returns that owner's alternative
 * flights take-over view model. On the first request it builds the view model from a base MVI
 * model, driven by a delegate over the context manager.
 */
package com.eldevan.mountainview.air.pricefreeze.frozen.alternativeflights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.alternativeflights.takeover.AlternativeFlightTakeOverDelegate
import com.eldevan.air.pricefreeze.alternativeflights.takeover.AlternativeFlightTakeOverViewModel
import com.eldevan.air.pricefreeze.alternativeflights.takeover.Effect
import com.eldevan.air.pricefreeze.alternativeflights.takeover.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

/**
 * Provides the view model for the alternative flights take over of a frozen price.
 */
val alternativeFlightsTakeOverFragmentModule = module {
    // Because the provider looks up the stored AndroidMviViewModel, repeated calls with the same
    // owner return the same stored instance instead of building a new one.
    factory<AlternativeFlightTakeOverViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The manager is resolved only when the store holds no instance yet, since the
                // provider calls create only then.
                val manager = get<PriceFreezeAlternativeFlightsContextManager>()

                // create returns what it builds whatever modelClass asks for, so this cast to T is
                // unchecked.
                @Suppress("UNCHECKED_CAST")
                return object : AndroidMviViewModel<Any, State, Effect>(
                    BaseMviViewModel(AlternativeFlightTakeOverDelegate(manager))
                ), AlternativeFlightTakeOverViewModel {

                } as T
            }
        }).get(AndroidMviViewModel::class.java) as AlternativeFlightTakeOverViewModel
    }
}
