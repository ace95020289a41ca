/*
 * Hosts the similar-flights details delegate in an Android view model by wrapping it in a
 * BaseMviViewModel.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.details

import com.eldevan.air.pricefreeze.similarflights.details.SimilarFlightsDetailsViewModel
import com.eldevan.air.pricefreeze.similarflights.details.SimilarFlightsDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.similarflights.details.Effect
import com.eldevan.air.pricefreeze.similarflights.details.State

/**
 * Has no body, so all state and effect handling comes from the superclass and the delegate.
 */
class ViewModel(delegate: SimilarFlightsDetailsViewModelDelegate) :
    AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)),
    SimilarFlightsDetailsViewModel
