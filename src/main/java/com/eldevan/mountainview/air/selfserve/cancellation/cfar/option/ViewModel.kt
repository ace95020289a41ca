/*
 * Exposes a BaseMviViewModel as an Android-lifecycle view model typed by State and Effect,
 * matching the option view model interface the activity injects.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.option

import com.eldevan.air.cancel.cfar.option.CFarTripCancellationOptionViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.cancel.cfar.option.Effect
import com.eldevan.air.cancel.cfar.option.State

class ViewModel(model: BaseMviViewModel<*, *, *>)
    : AndroidMviViewModel<Any, State, Effect>(model), CFarTripCancellationOptionViewModel
