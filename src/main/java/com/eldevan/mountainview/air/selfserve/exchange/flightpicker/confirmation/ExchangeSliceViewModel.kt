package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

import com.eldevan.air.search.confirmation.SliceConfirmationViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adds no members of its own; all state handling comes from the wrapped model.
 */
class ExchangeSliceViewModel(
    model: BaseMviViewModel
) : AndroidMviViewModel(model), SliceConfirmationViewModel<Unit>
