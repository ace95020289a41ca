/*
 * Wraps a BaseMviViewModel as an AndroidMviViewModel of State with no events, exposed as
 * TripLocationViewModel.
 */
package com.eldevan.mountainview.lodging.trip.location

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Nothing>(model), TripLocationViewModel
