package com.eldevan.mountainview.air.selfserve.exchange.pricequote

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteViewModel

import org.koin.core.module.Module
import org.koin.dsl.module

val tripExchangePriceQuoteModule: Module = module {
    // Koin runs this factory on every injection, but ViewModelProvider returns the instance
    // already held in the owner's store, using the current Koin scope for a new one.
    factory<ExchangePriceQuoteViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, ExchangePriceQuoteViewModelFactory(this)).get(ViewModel::class.java)
    }
}
