package com.eldevan.mountainview.air.selfserve.exchange.flightreview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModel
import com.eldevan.air.exchange.review.ReviewScreen
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.selfserve.TripExchangePriceQuoteManager
import org.koin.dsl.module

val tripExchangeReviewActivityModule = module {
    // The second parameter is ignored. A ViewModel already in the activity's store is returned as
    // is, so a later reviewScreen has no effect.
    factory<ExchangeReviewFlightViewModel> { (activity: AppCompatActivity, _, reviewScreen: ReviewScreen) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val contextManager = get<TripExchangeContextManager>()
                val exchangeFlightManager = get<TripExchangeManager>()
                val priceQuoteManager = get<TripExchangePriceQuoteManager>()
                // The cast holds because only ViewModel::class.java is ever requested.
                return ViewModel(
                    contextManager,
                    exchangeFlightManager,
                    priceQuoteManager,
                    reviewScreen
                ) as T
            }
        }).get(ViewModel::class.java) as ExchangeReviewFlightViewModel
    }
}
