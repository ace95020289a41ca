/*
 * Exposes a generic MVI model as a SeatsSelectionViewModel by passing it to AndroidMviViewModel
 * with the seats selection State and Effect types.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.seats.selection.SeatsSelectionViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.seats.selection.Effect
import com.eldevan.air.seats.selection.State

/**
 * Any BaseMviViewModel is accepted, because its type arguments are star-projected, so matching
 * them to seats selection State and Effect is left to callers.
 */
class PostBookingSeatsSelectionViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(model),
    SeatsSelectionViewModel
