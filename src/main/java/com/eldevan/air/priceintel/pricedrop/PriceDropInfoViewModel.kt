/*
 * Interface for the price drop info view model, exposing State as screen state and Effect as its
 * events.
 */
package com.eldevan.air.priceintel.pricedrop

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceDropInfoViewModel : LiveDataViewModel<State, Effect>
