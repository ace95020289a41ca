/*
 * Registers a Koin factory that resolves the payment view model for the activity passed in as a
 * parameter.
 */
package com.eldevan.mountainview.air.pricefreeze.payment

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.payment.PriceFreezePaymentViewModel
import org.koin.dsl.module

val priceFreezePaymentActivityModule = module {

    // Resolution goes through ViewModelProvider, so the activity's existing instance is reused and
    // both managers come from Koin via get().
    factory<PriceFreezePaymentViewModel> {
        (activity: PriceFreezePaymentActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // The cast ignores modelClass; it holds because get is called only with
                // ViewModel's class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = com.eldevan.mountainview.air.pricefreeze.payment.ViewModel(get(), get()) as T
            }
        ).get(com.eldevan.mountainview.air.pricefreeze.payment.ViewModel::class.java)
    }
}
