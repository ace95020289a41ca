/*
 * Registers a Koin factory that, given the activity, returns that activity's flight details view
 * model, building it once from the exchange context manager and the review screen passed in the
 * launching intent.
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
                    // Resolved only when the provider has no stored instance, so later lookups
                    // reuse the first view model.
                    val tripExchangeContextManager: TripExchangeContextManager = get()
                    // The safe cast yields null when the extra is missing or not a ReviewScreen.
                    val reviewScreen: ReviewScreen? = activity.intent.getSerializableExtra("ReviewType") as? ReviewScreen
                    // Falls back to the shop review when no review type was passed
                    val delegate = ExchangeFlightDetailsViewModelDelegate(tripExchangeContextManager, reviewScreen ?: ReviewScreen.ExchangeShopReview)
                    // Ignores modelClass and always builds this type, hence the unchecked cast.
                    return ViewModel(BaseMviViewModel(delegate)) as T
                }
            }
        ).get(ViewModel::class.java)

    }

}
