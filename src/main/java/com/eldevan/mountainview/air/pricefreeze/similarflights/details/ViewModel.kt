package com.eldevan.mountainview.air.pricefreeze.similarflights.details

import com.eldevan.air.pricefreeze.similarflights.details.SimilarFlightsDetailsViewModel
import com.eldevan.air.pricefreeze.similarflights.details.SimilarFlightsDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the delegate in BaseMviViewModel so that ViewModelProvider can hold the result as an
 * androidx ViewModel.
 */
class ViewModel(delegate: SimilarFlightsDetailsViewModelDelegate) :
    AndroidMviViewModel(BaseMviViewModel(delegate)),
    SimilarFlightsDetailsViewModel
