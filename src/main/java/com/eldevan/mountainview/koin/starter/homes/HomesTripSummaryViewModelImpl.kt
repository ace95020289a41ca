package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModel
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryView

/**
 * Wraps the delegate in BaseMviViewModel<*, *, *>, then AndroidMviViewModel. Being private, only this file
 * can construct it.
 */
private class HomesTripSummaryViewModelImpl(
    delegate: HomesTripSummaryViewModelDelegate
) : AndroidMviViewModel<Any, HomesTripSummaryView.State, HomesTripSummaryView.Effect>(
    BaseMviViewModel(delegate)
), HomesTripSummaryViewModel
