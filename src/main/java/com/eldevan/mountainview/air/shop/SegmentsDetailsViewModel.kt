package com.eldevan.mountainview.air.shop

import com.eldevan.air.pricefreeze.alternativeflights.details.FlightsDetailsWithSegmentsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Exposes any base MVI view model as the flight-details-with-segments view model.
 */
class SegmentsDetailsViewModel(
    baseMviViewModel: BaseMviViewModel<*>
) : AndroidMviViewModel(baseMviViewModel), FlightsDetailsWithSegmentsViewModel
