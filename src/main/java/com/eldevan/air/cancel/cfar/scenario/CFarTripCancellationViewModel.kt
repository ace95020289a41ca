/*
 * Types the screen's view model as a LiveDataViewModel over State and Effect.
 */
package com.eldevan.air.cancel.cfar.scenario

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface CFarTripCancellationViewModel :
    LiveDataViewModel<State, Effect>
