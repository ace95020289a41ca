/*
 * Registers a Koin factory that returns the fragment's ProtectionOffersLoaderFragmentViewModel
 * through ViewModelProvider. On first creation it loads offers from ProtectionOffersManager,
 * passes each result to a new delegate, and wraps that delegate in a BaseMviViewModel.
 */
package com.eldevan.mountainview.air.protection.offers.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.ProtectionOffersManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val protectionOffersLoaderModule = module {
    // The fragment that owns the view model is passed as the first definition parameter
    factory {
        val fragment: Fragment = it.component1()
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // Runs only when the fragment holds no stored instance, so offers are fetched once per
            // view model lifetime.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val offersManager = this@factory.get<ProtectionOffersManager>()
                val delegate = ProtectionOffersLoaderViewModelDelegate()
                // An error in the offers stream becomes an UnexpectedError result instead.
                delegate.enqueue(
                    offersManager.offers
                        .onErrorReturn { ProtectionOffersManager.Result.UnexpectedError }
                        .map { result -> delegate.onOffersResult(result) }
                )

                // The unchecked cast holds because only this class is requested below.
                return ProtectionOffersLoaderFragmentViewModel(
                    BaseMviViewModel(delegate)
                ) as T
            }

        }).get(ProtectionOffersLoaderFragmentViewModel::class.java)
    }
}
