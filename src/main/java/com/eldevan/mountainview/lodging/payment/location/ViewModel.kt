package com.eldevan.mountainview.lodging.payment.location

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Android wrapper around the MVI model. The module's factory builds it, and the activity uses it
 * as ReviewTripLocationViewModel.
 */
class ViewModel(model: BaseMviViewModel<ReviewTripLocationViewModelDelegate.InnerState, State, Nothing, State>) : AndroidMviViewModel<ReviewTripLocationViewModelDelegate.InnerState, State, Nothing, State>(model), ReviewTripLocationViewModel
