/*
 * Koin module that supplies FlightsSearchBackViewModel for the back-search fragment.
 */
@file:JvmName("FlightsSearchBackFragmentKt")

package com.eldevan.air.search.back

import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val flightsSearchBackModule = module {
    // The fragment is passed as a parameter, so ViewModelProvider scopes the instance to that
    // fragment and returns the same one on repeated lookups.
    factory<FlightsSearchBackViewModel> { (fragment: FlightsSearchBackFragment) ->
        ViewModelProvider(fragment, FlightsSearchBackViewModelFactory(fragment))
            .get(FlightSearchFlowBackViewModel::class.java)
    }
}
