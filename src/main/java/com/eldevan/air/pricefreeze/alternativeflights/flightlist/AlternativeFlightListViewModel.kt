/*
 * Declares the view model contract for the alternative flights list, exposing list state and
 * one-off effects.
 */
package com.eldevan.air.pricefreeze.alternativeflights.flightlist

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AlternativeFlightListViewModel : LiveDataViewModel<State, Effect>
