/*
 * Android-side view model for the exchange flight flow. It adapts a BaseMviViewModel to
 * AndroidMviViewModel with the exchange State and Effect types and exposes it as
 * ExchangeFlightViewModel.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.ExchangeFlightViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.exchange.Effect
import com.eldevan.air.exchange.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), ExchangeFlightViewModel
