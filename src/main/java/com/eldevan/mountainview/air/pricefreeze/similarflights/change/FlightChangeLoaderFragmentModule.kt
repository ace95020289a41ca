/*
 * Registers a Koin factory that supplies a FlightChangeLoaderViewModel for a given fragment. Each
 * lookup goes through a ViewModelProvider tied to that fragment, so repeated resolutions return
 * the stored instance and the delegate is built only once.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.change

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.pricefreeze.change.FrozenPriceChangeManager
import com.eldevan.air.pricefreeze.similarflights.FrozenFlightChangeContextManager
import com.eldevan.air.pricefreeze.similarflights.change.FlightChangeLoaderViewModel
import com.eldevan.air.pricefreeze.similarflights.change.FlightChangeLoaderViewModelDelegate
import com.eldevan.logger.Logger

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val flightChangeLoaderFragmentModule = module {
    // The first injection parameter is ignored, and callers must pass the fragment second because
    // destructuring reads parameters by position.
    factory<FlightChangeLoaderViewModel> { (_: Any?, fragment: FlightChangeLoaderFragment) ->
        ViewModelProvider(fragment,
                object : ViewModelProvider.Factory {
                    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                        // Dependencies are resolved inside create, so they are fetched only when
                        // the provider holds no ViewModel for this fragment.
                        val frozenFlightChangeContextManager = get<FrozenFlightChangeContextManager>()
                        val frozenPriceChangeManager = get<FrozenPriceChangeManager>()
                        val logger = get<Logger> { parametersOf(FlightChangeLoaderViewModelDelegate::class) }

                        val delegate = FlightChangeLoaderViewModelDelegate(
                                frozenFlightChangeContextManager,
                                frozenPriceChangeManager,
                                logger
                        )
                        // The unchecked cast holds because the provider below only ever requests
                        // ViewModel::class.java.
                        return ViewModel(delegate) as T
                    }
                }).get(ViewModel::class.java)
    }
}
