/*
 * Types the takeover view model over its State and Effect.
 */
package com.eldevan.air.pricefreeze.alternativeflights.takeover

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AlternativeFlightTakeOverViewModel: LiveDataViewModel<State, Effect>
