/*
 * Builds the exchange success screen's view model: Factory passes the exchange context, itinerary,
 * pnr and screen into a delegate and wraps it in a BaseMviViewModel. The outer class exposes that
 * through the Android MVI base as a GenericInfoViewModel emitting SuccessEffect.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.views.generic_info.GenericInfoViewModel
import com.eldevan.mountainview.air.selfserve.exchange.flightreview.ExchangeReviewFlightActivity
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.views.generic_info.State

class ExchangeSuccessViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, SuccessEffect>(model), GenericInfoViewModel<SuccessEffect> {

    class Factory(
        @JvmField val activity: AppCompatActivity,
        @JvmField val exchangeContextManager: TripExchangeContextManager,
        @JvmField val itineraryId: String,
        @JvmField val pnr: String,
        @JvmField val screen: String,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Price confirmation is true only when the hosting activity is
            // ExchangeReviewFlightActivity; any other activity passes false.
            val isPriceConfirmation = activity is ExchangeReviewFlightActivity
            val delegate = ExchangeSuccessViewModelDelegate(
                exchangeContextManager,
                itineraryId,
                pnr,
                isPriceConfirmation,
                screen
            )
            // modelClass is ignored, so asking for any other type fails with ClassCastException
            // where the result is used.
            return ExchangeSuccessViewModel(BaseMviViewModel(delegate)) as T
        }
    }
}
