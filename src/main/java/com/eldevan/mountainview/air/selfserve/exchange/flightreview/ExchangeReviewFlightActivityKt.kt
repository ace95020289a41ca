/*
 * Koin module whose factory gets the exchange review flight view model from the activity's
 * ViewModelProvider, so the instance lives in that activity's store. On creation it pulls the
 * context, exchange and price quote managers from Koin and nests them, with the review screen,
 * inside a delegate, a base MVI view model and a ViewModel wrapper.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightreview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModel
import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate
import com.eldevan.air.exchange.review.ReviewScreen
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.selfserve.TripExchangePriceQuoteManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val tripExchangeReviewActivityModule = module {
    // Parameters are positional: the activity, an ignored second value, then the review screen.
    factory<ExchangeReviewFlightViewModel> { (activity: AppCompatActivity, _: Any?, reviewScreen: ReviewScreen) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // Runs only when the store holds no model for this class, so later requests from the
            // same activity reuse the first model and its review screen.
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val contextManager = get<TripExchangeContextManager>()
                val exchangeFlightManager = get<TripExchangeManager>()
                val priceQuoteManager = get<TripExchangePriceQuoteManager>()
                return ViewModel(
                    BaseMviViewModel(
                        ExchangeReviewFlightViewModelDelegate(
                            contextManager,
                            exchangeFlightManager,
                            priceQuoteManager,
                            reviewScreen,
                            ItineraryLocatorFunction
                        )
                    )
                ) as T
            }
        }).get(ViewModel::class.java) as ExchangeReviewFlightViewModel
    }
}
