/*
 * Registers the Koin bindings for the price freeze offer loader. The tracker is bound to the
 * fragment's Tracker interface. The view model is scoped to the fragment through
 * ViewModelProvider.
 */
package com.eldevan.mountainview.air.shop.prediction.loader

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel as AndroidViewModel
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.logger.Logger
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val priceFreezeLoaderModule = module {
    factory { PriceFreezeOfferLoaderTracker() } bind PriceFreezeOfferLoaderFragment.Tracker::class

    // The fragment owns the ViewModelProvider, so later resolutions for the same fragment return
    // the instance already in its store. The factory below runs only when no instance exists there
    // yet.
    factory<PriceFreezeOfferLoaderViewModel> { (_: AppCompatActivity, fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory builds ViewModel whatever class is asked
            // for, which matches only the ViewModel::class.java lookup below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : AndroidViewModel> create(modelClass: Class<T>): T {
                return ViewModel(
                    delegate = PriceFreezeOfferLoaderViewModelDelegate(
                        priceFreezeManager = get<PriceFreezeManager>(),
                        logger = get<Logger> { parametersOf(fragment) }
                    )
                ) as T
            }
        })[ViewModel::class.java]
    }
}
