/*
 * Koin module that gets the price-loading view model through ViewModelProvider, so one instance is
 * kept per activity and reused across configuration changes.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import org.koin.dsl.module

val tripExchangePriceLoadingFragment = module {
    // Callers must pass the AppCompatActivity as the injection parameter.
    factory<TripExchangePriceLoadingViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(activity, TripExchangePriceLoadingViewModelFactory(this))
            .get(PriceLoadingViewModel::class.java)
    }
}
