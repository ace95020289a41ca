/*
 * Koin module that provides a CompletePurchaseLoaderViewModel for a fragment. Each resolution
 * builds a factory that assembles a CompletePurchaseViewModel around a BaseMviViewModel and its
 * delegate from Koin dependencies. It then asks the fragment's ViewModelProvider for the instance,
 * so a fragment that already holds one gets that same instance back.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val purchaseFragmentsModule = module {

    factory<CompletePurchaseLoaderViewModel> {
        // Resolved with parametersOf(activity, fragment), as unsafeInjectScoped passes them; the
        // ViewModel and the logger are both tied to the fragment.
        val fragment: Fragment = it[1]
        val factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and casts without a check. It is only reached through the get
            // call below, which requests CompletePurchaseViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CompletePurchaseViewModel(
                    model = BaseMviViewModel(
                        delegate = CompletePurchaseViewModelDelegate(
                            frozenPricesManager = get(),
                            contextManager = get(),
                            purchaseManager = get(),
                            params = get<BookingContextManager>().purchaseParams
                                ?: throw IllegalStateException("Missing purchase params"),
                            bookingExperimentsManager = get(),
                            bookingStepErrorParser = get(),
                            logger = get { parametersOf(fragment) },
                            browserNavigator = get { parametersOf(fragment.requireActivity()) },
                        ),
                    ),
                ) as T
        }

        ViewModelProvider(fragment, factory).get(CompletePurchaseViewModel::class.java)
    }
}
