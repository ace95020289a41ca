/*
 * Supplies the Koin bindings for the price freeze success screen: a view model factory that keeps
 * one instance per fragment through ViewModelProvider, and a tracker factory. Each is also bound
 * to the interface type named after bind.
 */
package com.eldevan.mountainview.air.pricefreeze.success

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.success.PriceFreezeSuccessViewModelDelegate
import com.eldevan.air.pricefreeze.success.PriceFreezeSuccessViewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val priceFreezeSuccessFragmentModule = module {

    // The first parameter is ignored. The fragment provides the ViewModelStore, so create runs
    // only when that store holds no ViewModel yet, and later resolutions return the stored one.
    factory<ViewModel> { (_: Any, fragment: PriceFreezeSuccessFragment) ->
        val frozenPriceId = fragment.frozenPriceId
        val nextSteps = fragment.nextSteps
        val viewModelProvider = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val viewModelDelegate = PriceFreezeSuccessViewModelDelegate(
                    frozenPriceId = frozenPriceId,
                    nextSteps = nextSteps,
                    manager = get(),
                    userManager = get()
                )
                return ViewModel(delegate = viewModelDelegate) as T
            }
        })
        viewModelProvider.get(ViewModel::class.java)
    } bind PriceFreezeSuccessViewModel::class

    factory<PriceFreezeSuccessFragmentTrackerImpl> {
        // Passes this factory's parameters unchanged to the ForwardTrackingTracker resolution.
        PriceFreezeSuccessFragmentTrackerImpl(tracker = get { it })
    } bind PriceFreezeSuccessFragment.Tracker::class
}
