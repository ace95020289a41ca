/*
 * Adapts the delegate to FlightChangeSuccessViewModel by wrapping it in BaseMviViewModel and
 * handing that to the Android MVI base, typed with Any intents, generic info State and success
 * Effect.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.success

import com.eldevan.air.pricefreeze.similarflights.success.FlightChangeSuccessViewModel
import com.eldevan.air.pricefreeze.similarflights.success.FlightChangeSuccessViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.similarflights.success.Effect
import com.eldevan.air.views.generic_info.State

internal class ViewModel(delegate: FlightChangeSuccessViewModelDelegate) :
    AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)),
    FlightChangeSuccessViewModel
