/*
 * Wraps a BaseMviViewModel of any type arguments in AndroidMviViewModel, making it an androidx
 * ViewModel with the list's State and Effect types, and offers it as
 * AlternativeFlightListViewModel.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights

import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightListViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.Effect
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.State

class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model), AlternativeFlightListViewModel
