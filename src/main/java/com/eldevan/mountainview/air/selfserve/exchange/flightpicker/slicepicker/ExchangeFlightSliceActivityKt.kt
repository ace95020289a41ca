/*
 * Koin module that builds a new ExchangeViewModel from one injected dependency on each lookup.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker

import org.koin.dsl.module

val tripExchangeSliceActivityModule = module {
    factory { ExchangeViewModel(get()) }
}
