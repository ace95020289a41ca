package com.eldevan.mountainview.air.pricefreeze.refund

import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Joins the shared MVI base with the refund view model interface.
 */
internal class ViewModel(
    model: BaseMviViewModel<Event, State>
) : AndroidMviViewModel<Event, State>(model), PriceFreezeRefundViewModel
