package com.eldevan.mountainview.air.pricefreeze.alternativeflights

import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightListViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adapts the base MVI model to an Android ViewModel so ViewModelProvider can hold it.
 */
class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel(model), AlternativeFlightListViewModel
