package com.eldevan.mountainview.air.selfserve.exchange.pricequote

import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteViewModel

import org.koin.core.module.Module
import org.koin.dsl.module

val tripExchangePriceQuoteModule: Module = module {
    // Factory definition, so every lookup builds a new view model through the factory, using the
    // current Koin scope.
    factory {
        ExchangePriceQuoteViewModelFactory(this)
            .mviViewModel<ExchangePriceQuoteViewModel>()
    }
}
