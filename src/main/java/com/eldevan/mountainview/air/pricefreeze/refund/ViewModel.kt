/*
 * Wraps a base MVI model in the Android view model type with Any, State and Effect arguments, and
 * exposes it as PriceFreezeRefundViewModel.
 */
package com.eldevan.mountainview.air.pricefreeze.refund

import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.refund.Effect
import com.eldevan.air.pricefreeze.refund.State

internal class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model), PriceFreezeRefundViewModel
