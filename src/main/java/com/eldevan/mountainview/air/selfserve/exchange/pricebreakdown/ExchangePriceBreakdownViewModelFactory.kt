package com.eldevan.mountainview.air.selfserve.exchange.pricebreakdown

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModel as LifecycleViewModel

class ExchangePriceBreakdownViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and this package's ViewModel is always returned. The context manager
     * is resolved from the Koin scope, passed to the delegate, and wrapped in BaseMviViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : LifecycleViewModel> create(modelClass: Class<T>): T {
        val manager: TripExchangeContextManager = scope.get()
        return ViewModel(BaseMviViewModel(ExchangePriceBreakdownViewModelDelegate(manager))) as T
    }
}
