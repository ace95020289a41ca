/*
 * Wraps a BaseMviViewModel in the Android view model base with Unit as the confirmation type, so
 * the slice confirmation screen can use it as its SliceConfirmationViewModel.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.flightlist

import com.eldevan.air.search.confirmation.SliceConfirmationViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import kotlin.Unit
import com.eldevan.air.search.confirmation.Effect
import com.eldevan.air.search.confirmation.State

class RebookingSliceConfirmationViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect<out Unit>>(model), SliceConfirmationViewModel<Unit>
