/*
 * Creates the price-loading view model by resolving the context manager, price quote manager and
 * user manager from the given Koin scope. These are wired, with a new PaymentDetailsMapper, into a
 * delegate wrapped in a BaseMviViewModel.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.selfserve.TripExchangePriceQuoteManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.UserManager

import org.koin.core.scope.Scope

class TripExchangePriceLoadingViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the cast is unchecked, so callers must request a type that
     * PriceLoadingViewModel satisfies.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Dependencies are resolved on each create call, which ViewModelProvider makes only when
        // it holds no stored instance.
        val contextManager: TripExchangeContextManager = scope.get()
        val tripExchangePriceQuoteManager: TripExchangePriceQuoteManager = scope.get()
        val userManager: UserManager = scope.get()
        return PriceLoadingViewModel(model = BaseMviViewModel(
            delegate = TripExchangePriceLoadingViewModelDelegate(
                tripExchangeContextManager = contextManager,
                priceQuoteManager = tripExchangePriceQuoteManager,
                userManager = userManager,
                getCardDetails = PaymentDetailsMapper()
            )
        )) as T
    }
}
