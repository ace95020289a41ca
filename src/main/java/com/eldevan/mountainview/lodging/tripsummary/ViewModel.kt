/*
 * Wraps any base MVI model as an Android view model typed to the trip summary view state and
 * effects, with its intent type left as Any.
 */
package com.eldevan.mountainview.lodging.tripsummary

import com.eldevan.mountainview.lodging.trip.summary.TripSummaryViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.lodging.trip.summary.Effect
import com.eldevan.mountainview.lodging.trip.summary.ViewState

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, ViewState, Effect>(model), TripSummaryViewModel
