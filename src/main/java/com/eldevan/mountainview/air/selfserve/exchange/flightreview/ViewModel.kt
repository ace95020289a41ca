/*
 * Adapts a generic MVI view model to ExchangeReviewFlightViewModel by wrapping it in
 * AndroidMviViewModel, with State and Effect as types and Any first.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightreview

import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.exchange.review.Effect
import com.eldevan.air.exchange.review.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), ExchangeReviewFlightViewModel
