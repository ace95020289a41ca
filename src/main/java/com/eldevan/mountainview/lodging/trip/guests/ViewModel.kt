/*
 * Wraps any BaseMviViewModel as an AndroidMviViewModel of ViewState with no events, typed as
 * TripSummaryGuestsViewModel.
 */
package com.eldevan.mountainview.lodging.trip.guests

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, ViewState, Nothing>(model), TripSummaryGuestsViewModel
