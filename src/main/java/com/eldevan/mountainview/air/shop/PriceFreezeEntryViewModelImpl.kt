/*
 * Exposes the price freeze entry point's MVI state and effects by wrapping a base view model in
 * the Android MVI adapter.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.entryPoint.Effect
import com.eldevan.air.pricefreeze.entryPoint.State

class PriceFreezeEntryViewModelImpl(
    baseMviViewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(baseMviViewModel), PriceFreezeEntryViewModel
