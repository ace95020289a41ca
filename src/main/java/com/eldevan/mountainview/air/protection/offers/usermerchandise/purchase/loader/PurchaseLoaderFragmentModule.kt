/*
 * Registers a Koin factory that returns the purchase loader view model for a given fragment. Going
 * through a ViewModelProvider owned by that fragment means repeated lookups share one instance,
 * and the delegate chain is built only on the first lookup.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.purchase.loader

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.usermerchandise.purchase.loader.PurchaseLoaderViewModel
import com.eldevan.air.protection.offers.usermerchandise.purchase.loader.PurchaseLoaderViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val userMerchandisePurchaseLoaderFragmentModule = module {
    // Callers pass two parameters: the first is ignored and the second must be the fragment.
    factory<PurchaseLoaderViewModel> { (_: Any, fragment: PurchaseLoaderFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // create builds ViewModel whatever class is asked for, which matches the
            // ViewModel::class.java request below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                ViewModel(
                    BaseMviViewModel(
                        PurchaseLoaderViewModelDelegate(
                            get(),
                            get(),
                            get(),
                            get(), get()
                        )
                    )
                ) as T
        }).get(ViewModel::class.java)
    }
}
