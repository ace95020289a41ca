/*
 * Builds the exchange price quote view model when a ViewModelProvider asks for one, pulling every
 * dependency from the Koin scope it was given. The delegate that holds the screen logic is wrapped
 * in a BaseMviViewModel and then in the Android ViewModel subclass. That subclass is cast to
 * whatever class was requested.
 */
package com.eldevan.mountainview.air.selfserve.exchange.pricequote

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteViewModelDelegate
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripExchangePriceQuoteManager
import com.eldevan.mountainview.air.selfserve.exchange.PaymentDetailsMapper
import com.eldevan.mountainview.air.selfserve.exchange.flightreview.ItineraryLocatorFunction
import com.eldevan.mountainview.air.selfserve.exchange.itineraryIdQualifier
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.UserManager

import org.koin.core.scope.Scope

internal class ExchangePriceQuoteViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Every dependency comes from the scope passed in, and the itinerary id needs
        // itineraryIdQualifier. The two trailing functions read the itinerary's locator and card.
        val viewModel = ExchangePriceQuoteViewModelDelegate(
            scope.get<TripExchangeContextManager>(),
            scope.get<TripExchangePriceQuoteManager>(),
            scope.get<UserManager>(),
            scope.get<Itinerary.Id>(itineraryIdQualifier),
            ItineraryLocatorFunction,
            PaymentDetailsMapper()
        ).run(::BaseMviViewModel)

        // modelClass is never read, so the same ViewModel type is built for any requested class.
        @Suppress("UNCHECKED_CAST")
        return ViewModel(viewModel) as T
    }
}
