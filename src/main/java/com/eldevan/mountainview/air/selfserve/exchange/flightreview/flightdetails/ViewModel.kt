/*
 * Adapts a BaseMviViewModel into an Android view model that also serves as the exchange
 * flight-details view model.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightreview.flightdetails

import com.eldevan.air.exchange.review.flightdetails.Effect
import com.eldevan.air.exchange.review.flightdetails.ExchangeFlightDetailsViewModel
import com.eldevan.air.exchange.review.flightdetails.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The intent type is Any, while state and effect use the flight-details State and Effect.
 */
internal class ViewModel(baseMviViewModel: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(
        baseMviViewModel
    ),
    ExchangeFlightDetailsViewModel
