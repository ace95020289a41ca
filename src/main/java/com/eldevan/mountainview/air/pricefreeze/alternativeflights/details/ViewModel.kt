/*
 * Android view model behind the alternative flights details interface, forwarding all work to a
 * wrapped base MVI model.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights.details

import com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.similarflights.details.Effect
import com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel.State

/**
 * Effect is imported from the similarflights details package, while State is the one nested in
 * AlternativeFlightsDetailsViewModel.
 */
internal class ViewModel(model: BaseMviViewModel<*, *, *>)
    : AndroidMviViewModel<Any, State, Effect>(model), AlternativeFlightsDetailsViewModel
