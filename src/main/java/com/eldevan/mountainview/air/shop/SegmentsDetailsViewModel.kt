/*
 * Adapts a base MVI view model to the Android MVI view model type and serves it as the flight
 * details with segments view model for alternative price freeze flights.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.pricefreeze.alternativeflights.details.FlightsDetailsWithSegmentsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.alternativeflights.details.Effect
import com.eldevan.air.pricefreeze.alternativeflights.details.State

internal class SegmentsDetailsViewModel(
    baseMviViewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(baseMviViewModel), FlightsDetailsWithSegmentsViewModel
