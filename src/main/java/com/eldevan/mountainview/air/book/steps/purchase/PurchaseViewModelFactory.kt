/*
 * Builds the purchase-step view model for a screen by pulling each dependency from a Koin scope
 * and nesting a CompletePurchaseViewModelDelegate inside a BaseMviViewModel inside a
 * CompletePurchaseViewModel. The logger is resolved with the fragment as a Koin parameter, and the
 * browser navigator with the activity.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.PurchaseManager
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParser
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class PurchaseViewModelFactory(
    private val scope: Scope,
    private val fragment: Fragment,
    private val activity: AppCompatActivity,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a CompletePurchaseViewModel, then casts it unchecked to
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CompletePurchaseViewModel(
        BaseMviViewModel(
            CompletePurchaseViewModelDelegate(
                frozenPricesManager = scope.get<FrozenPricesManager>(),
                contextManager = scope.get<BookingContextManager>(),
                purchaseManager = scope.get<PurchaseManager>(),
                params = when (val purchaseParams = scope.get<BookingContextManager>().purchaseParams) {
                    // Purchase params must already be set on the BookingContextManager from the
                    // scope; if they are null, error throws IllegalStateException and no view
                    // model is created.
                    null -> error("Missing purchase params")
                    else -> purchaseParams
                },
                bookingExperimentsManager = scope.get<BookingExperimentsManager>(),
                bookingStepErrorParser = scope.get<BookingStepErrorParser>(),
                logger = scope.get<Logger> { parametersOf(fragment) },
                browserNavigator = scope.get<BrowserNavigator> { parametersOf(activity) }
            )
        )
    ) as T
}
