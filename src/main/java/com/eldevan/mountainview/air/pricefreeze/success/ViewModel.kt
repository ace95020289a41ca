/*
 * Wraps the price freeze success delegate in a BaseMviViewModel and hands it to
 * AndroidMviViewModel, exposing the result as PriceFreezeSuccessViewModel; the module's
 * ViewModelProvider factory creates it.
 */
package com.eldevan.mountainview.air.pricefreeze.success

import com.eldevan.air.pricefreeze.success.PriceFreezeSuccessViewModel
import com.eldevan.air.pricefreeze.success.PriceFreezeSuccessViewModelDelegate
import com.eldevan.air.pricefreeze.success.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.success.Effect

internal class ViewModel(
    delegate: PriceFreezeSuccessViewModelDelegate
) : AndroidMviViewModel<Any, State, Effect>(
    BaseMviViewModel(delegate)
), PriceFreezeSuccessViewModel
