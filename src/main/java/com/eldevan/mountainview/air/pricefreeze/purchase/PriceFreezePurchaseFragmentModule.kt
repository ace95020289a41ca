/*
 * Registers a Koin factory that takes a fragment and returns the purchase view model scoped to it,
 * bound as PriceFreezePurchaseViewModel. The provider factory pulls both managers and a logger
 * from Koin only when that fragment has no instance yet.
 */
package com.eldevan.mountainview.air.pricefreeze.purchase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.purchase.PriceFreezePurchaseViewModel
import com.eldevan.logger.Logger
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val priceFreezePurchaseFragmentModule = module {
    factory {
            (fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val priceFreezeManager: PriceFreezeManager = get()
                val priceFreezeContextManager: PriceFreezeContextManager = get()
                // The logger is built with the fragment as its parameter.
                val logger = get<Logger> { parametersOf(fragment) }
                // The cast holds only because this provider is asked for ViewModel alone, as the
                // get call below does.
                @Suppress("UNCHECKED_CAST")
                return ViewModel(priceFreezeManager, priceFreezeContextManager, logger) as T
            }
        }).get<ViewModel>()
    }.bind(PriceFreezePurchaseViewModel::class)
}
