/*
 * Wraps a BaseMviViewModel in the Android view model type, so ViewModelProvider can store it and
 * callers can use it as SeatsSelectionLoaderViewModel.
 */
package com.eldevan.mountainview.air.selfserve.seats.loader

import com.eldevan.air.seats.SeatMap
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State<Throwable>, Effect<Unit, SeatMap, Throwable, Nothing>>(
    model
), SeatsSelectionLoaderViewModel
