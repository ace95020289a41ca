/*
 * Declares a Koin module that supplies the exchange view model, built through a provider tied to a
 * given slice activity.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker

import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val tripExchangeSliceActivityModule = module {

    // Callers must pass the activity as a Koin parameter; because the provider stores it per
    // activity, repeated lookups return the same instance.
    factory<ExchangeViewModel> { (activity: ExchangeSliceFlightActivity) ->
        ViewModelProvider(activity, ExchangeSliceViewModelFactory(activity))[ExchangeViewModel::class.java]
    }
}
