package com.eldevan.mountainview.air.selfserve.exchange.pricebreakdown

import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Joins the Android lifecycle view model with the injected interface.
 */
class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel(model),
    ExchangePriceBreakdownViewModel
