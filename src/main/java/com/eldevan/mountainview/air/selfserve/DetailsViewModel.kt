/*
 * Wraps a BaseMviViewModel as an Android MVI view model that emits Effect values and serves as a
 * TripDetailLoadingViewModel.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class DetailsViewModel(
        model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, Unit, Effect>(model), TripDetailLoadingViewModel
