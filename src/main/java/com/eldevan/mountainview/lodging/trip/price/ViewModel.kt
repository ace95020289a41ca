/*
 * Android view model wrapping the base MVI model with Any inner state, exposed as
 * TripSummaryPriceViewModel.
 */
package com.eldevan.mountainview.lodging.trip.price

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<Any, ViewState, Nothing>) : AndroidMviViewModel<Any, ViewState, Nothing>(model), TripSummaryPriceViewModel
