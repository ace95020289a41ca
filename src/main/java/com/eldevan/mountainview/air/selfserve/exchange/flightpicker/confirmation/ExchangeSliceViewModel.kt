/*
 * Wraps an injected generic MVI view model in the Android MVI base, so the shared
 * slice-confirmation screen can use it with Unit as its effect payload.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

import com.eldevan.air.search.confirmation.SliceConfirmationViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.search.confirmation.Effect
import com.eldevan.air.search.confirmation.State

class ExchangeSliceViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect<Unit>>(model), SliceConfirmationViewModel<Unit>
