/*
 * Wraps a BaseMviViewModel as an Android lifecycle view model through AndroidMviViewModel, with
 * intents typed as Any. It is exposed as the price-breakdown view model interface that the
 * activity injects.
 */
package com.eldevan.mountainview.air.selfserve.exchange.pricebreakdown

import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.exchange.pricebreakdown.Effect
import com.eldevan.air.exchange.pricebreakdown.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model),
    ExchangePriceBreakdownViewModel
