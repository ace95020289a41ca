package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.cancel.TripCancelGenericViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adapts the base MVI model to Android and exposes it as a TripCancelGenericViewModel.
 */
class ViewModel(model: BaseMviViewModel) : AndroidMviViewModel(model), TripCancelGenericViewModel
