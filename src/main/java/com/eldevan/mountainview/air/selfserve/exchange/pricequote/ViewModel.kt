/*
 * Adapts an MVI model into an Android ViewModel that exposes the price quote interface.
 */
package com.eldevan.mountainview.air.selfserve.exchange.pricequote

import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.exchange.pricequote.Effect
import com.eldevan.air.exchange.pricequote.State

/**
 * Takes any MVI model, and fixes the state and effect types to State and Effect.
 */
class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model), ExchangePriceQuoteViewModel
