/*
 * Registers a Koin factory that resolves FlightChangeSuccessViewModel for the fragment given as
 * the second parameter. ViewModelProvider keeps one instance in that fragment's store, so create
 * runs only when none exists yet. It builds the ViewModel around a delegate whose managers come
 * from Koin.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.success

import androidx.lifecycle.ViewModel as AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.similarflights.success.FlightChangeSuccessViewModel
import com.eldevan.air.pricefreeze.similarflights.success.FlightChangeSuccessViewModelDelegate
import org.koin.dsl.module

val flightChangeSuccessFragmentModule = module {
    factory<FlightChangeSuccessViewModel> { (_: Any?, fragment: FlightChangeSuccessFragment) ->
        // The view model is stored in the fragment's ViewModelStore.
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The cast is unchecked because create is generic, but the provider only ever asks for
            // ViewModel here.
            @Suppress("UNCHECKED_CAST")
            override fun <T : AndroidViewModel> create(modelClass: Class<T>): T =
                ViewModel(
                    FlightChangeSuccessViewModelDelegate(
                        contextManager = get(),
                        frozenPricesManager = get(),
                    )
                ) as T
        }).get(ViewModel::class.java)
    }
}
