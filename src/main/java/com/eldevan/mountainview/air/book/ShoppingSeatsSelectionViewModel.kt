/*
 * Exposes a generic MVI model as a SeatsSelectionViewModel with the seats selection State and
 * Effect types and Any as the first type argument.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.seats.selection.SeatsSelectionViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.seats.selection.Effect
import com.eldevan.air.seats.selection.State

/**
 * The star projections let any BaseMviViewModel through, so its type arguments go unchecked by
 * this signature.
 */
class ShoppingSeatsSelectionViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), SeatsSelectionViewModel
