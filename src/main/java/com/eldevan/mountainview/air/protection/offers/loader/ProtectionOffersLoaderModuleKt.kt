/*
 * Registers a Koin factory that returns the offers loader view model, scoped to a fragment. On the
 * first request for a fragment, it builds a delegate and queues one offers request on it, then
 * wraps the delegate in a BaseMviViewModel. Later requests for that fragment reuse the stored
 * instance, so the request is queued only once while the fragment's view model store keeps it.
 */
package com.eldevan.mountainview.air.protection.offers.loader

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import com.eldevan.air.protection.offers.ProtectionOffersManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.core.module.Module
import org.koin.dsl.module

val protectionOffersLoaderModule: Module = module {
    // Callers must pass an Activity and a Fragment, in that order. The Activity is ignored, and
    // only the fragment scopes the view model.
    factory<ProtectionOffersLoaderFragmentViewModel> { (_: Activity, fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val protectionOffersManager = get<ProtectionOffersManager>()

                val viewModelDelegate = ProtectionOffersLoaderViewModelDelegate()
                // A failed offers request falls back to an empty result instead of an error
                viewModelDelegate.enqueue(
                    protectionOffersManager.getOffers()
                        .onErrorReturn { ProtectionOffersManager.ProtectionOffers(emptyList(), emptyList(), null, null, null, null) }
                        .map {
                            // Each emitted offers value, including the empty fallback, is handed to
                            // the delegate as a loaded result.
                            ProtectionOffersLoadedChange(viewModelDelegate, it)
                        }
                )

                val viewModel = BaseMviViewModel(viewModelDelegate)

                return ProtectionOffersLoaderFragmentViewModel(viewModel) as T
            }
        }).get<ProtectionOffersLoaderFragmentViewModel>()
    }
}
