/*
 * Shows flight details during a trip exchange. The view model and tracker both come from scoped
 * injection. Each OnDetailsViewed effect the view model emits goes to the tracker as an
 * itinerary-view event, with its option, price, legs and rebook flag. Setup closes the screen when
 * the scope check fails.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightreview.flightdetails

import android.os.Bundle
import com.eldevan.air.exchange.review.flightdetails.BaseExchangeFlightDetailsActivity
import com.eldevan.air.exchange.review.flightdetails.Effect
import com.eldevan.air.exchange.review.flightdetails.ExchangeFlightDetailsViewModel
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeFlightTracker
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class ExchangeFlightDetailsActivity : BaseExchangeFlightDetailsActivity() {

    private val viewModelDelegate = unsafeInjectScoped<ExchangeFlightDetailsViewModel>()

    private val trackerDelegate = unsafeInjectScoped<ExchangeFlightTracker>()

    /**
     * The when is the expression body, so it must cover every Effect subtype, and a new effect
     * needs a branch here.
     */
    override fun consume(effect: Effect) =
        when (effect) {
            is Effect.OnDetailsViewed ->
                trackerDelegate.value.trackViewItinerary(
                    effect.exchangeOption,
                    effect.price,
                    effect.outbound,
                    effect.inbound,
                    effect.rebookEligible
                )
        }

    override val viewModel: ExchangeFlightDetailsViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first, so the base setup is done before the scope check decides
        // whether to finish.
        if (isScopeInvalid()) {
            finish()
        }
    }
}
