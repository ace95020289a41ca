/*
 * Wraps a BaseMviViewModel in the Android view model base, typed to the flight-list State and
 * Effect, and exposes it as a RebookingFlightListViewModel visible only within this module.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.flightlist

import com.eldevan.air.missedconnectionrebook.flightlist.RebookingFlightListViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.missedconnectionrebook.flightlist.Effect
import com.eldevan.air.missedconnectionrebook.flightlist.State

internal class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model), RebookingFlightListViewModel
