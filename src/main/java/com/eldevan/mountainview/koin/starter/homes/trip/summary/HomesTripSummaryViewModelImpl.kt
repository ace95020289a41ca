package com.eldevan.mountainview.koin.starter.homes.trip.summary

import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adds no members; it exposes the given model as a HomesTripSummaryViewModel.
 */
class HomesTripSummaryViewModelImpl(model: BaseMviViewModel) : AndroidMviViewModel(model), HomesTripSummaryViewModel
