package com.eldevan.mountainview.air.selfserve.exchange.itinerary

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.itinerary.ExchangeConfirmItineraryFlightViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModel as LifecycleViewModel

class ExchangeConfirmItineraryViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, and the result is always this package's ViewModel. The context
     * manager is taken from the Koin scope, fed to the delegate, and wrapped in BaseMviViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : LifecycleViewModel> create(modelClass: Class<T>): T {
        val manager: TripExchangeContextManager = scope.get()
        return ViewModel(BaseMviViewModel(ExchangeConfirmItineraryFlightViewModelDelegate(manager))) as T
    }
}
