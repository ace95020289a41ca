/*
 * Registers a Koin factory for the price-breakdown view model, built with this Koin scope.
 * ViewModelProvider returns the instance already stored for the same owner.
 */
package com.eldevan.mountainview.air.selfserve.exchange.pricebreakdown

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val tripExchangePriceBreakdownActivityModule: Module = module {

    factory<ExchangePriceBreakdownViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, ExchangePriceBreakdownViewModelFactory(this)).get(ViewModel::class.java)
    }
}
