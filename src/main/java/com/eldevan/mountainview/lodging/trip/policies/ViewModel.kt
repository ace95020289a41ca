/*
 * Adapts BaseMviViewModel to the Android view model type and the TripSummaryPoliciesViewModel
 * interface.
 */
package com.eldevan.mountainview.lodging.trip.policies

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<Any, ViewState, Nothing>) :
    AndroidMviViewModel<Any, ViewState, Nothing>(model),
    TripSummaryPoliciesViewModel
