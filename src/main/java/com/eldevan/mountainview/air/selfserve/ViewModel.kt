/*
 * Adapts a base MVI view model, passed to the Android MVI superclass, so it can serve as a
 * TripCancelGenericViewModel.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.cancel.TripCancelGenericViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.cancel.Effect
import com.eldevan.air.cancel.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), TripCancelGenericViewModel
