/*
 * Android view model for the segments details screen. It forwards to a wrapped base MVI model and
 * exposes it through FlightsDetailsWithSegmentsViewModel, using the details package's State and
 * Effect.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights.details

import com.eldevan.air.pricefreeze.alternativeflights.details.FlightsDetailsWithSegmentsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.alternativeflights.details.Effect
import com.eldevan.air.pricefreeze.alternativeflights.details.State

/**
 * Being internal, code outside this module reaches it only through the
 * FlightsDetailsWithSegmentsViewModel interface.
 */
internal class SegmentsDetailsViewModel(model: BaseMviViewModel<*, *, *>)
    : AndroidMviViewModel<Any, State, Effect>(model), FlightsDetailsWithSegmentsViewModel
