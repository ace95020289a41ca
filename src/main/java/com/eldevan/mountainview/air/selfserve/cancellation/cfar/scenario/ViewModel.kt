/*
 * Wraps the shared MVI base model in the Android view-model lifecycle by delegating to
 * AndroidMviViewModel, and exposes it as the CFar scenario's view-model interface.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.scenario

import com.eldevan.air.cancel.cfar.scenario.CFarTripCancellationViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.cancel.cfar.scenario.Effect
import com.eldevan.air.cancel.cfar.scenario.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), CFarTripCancellationViewModel
