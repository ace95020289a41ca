/*
 * Declares the Koin module that builds the flight-details view model for the
 * ExchangeFlightDetailsActivity passed as the factory parameter. The instance is fetched through a
 * ViewModelProvider bound to that activity. It therefore lives in the activity's ViewModelStore,
 * and the anonymous factory below runs only when no instance is stored yet.
 */
@file:JvmName("ExchangeFlightDetailsActivityKt")

package com.eldevan.mountainview.air.selfserve.exchange.flightreview.flightdetails

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.review.ReviewScreen
import com.eldevan.air.exchange.review.flightdetails.ExchangeFlightDetailsViewModel
import com.eldevan.air.exchange.review.flightdetails.ExchangeFlightDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val tripExchangeDetailsActivityModule = module {

    factory<ExchangeFlightDetailsViewModel> { (activity: ExchangeFlightDetailsActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val ctxtManager: TripExchangeContextManager = get()
                    return ViewModel(
                        BaseMviViewModel(
                            ExchangeFlightDetailsViewModelDelegate(
                                ctxtManager,
                                // Falls back to the shop review when no review type was passed
                                reviewType = activity.intent.getSerializableExtra("ReviewType") as? ReviewScreen
                                    ?: ReviewScreen.ExchangeShopReview
                            )
                        )
                    ) as T
                }
            }
        ).get(ViewModel::class)
    }
}
