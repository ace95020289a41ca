/*
 * Joins the trip summary view-model interface to the Android MVI base, typed by
 * HomesTripSummaryView's State and Effect. Everything it does is inherited from that base around
 * the given model.
 */
package com.eldevan.mountainview.koin.starter.homes.trip.summary

import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryView

class HomesTripSummaryViewModelImpl(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, HomesTripSummaryView.State, HomesTripSummaryView.Effect>(model), HomesTripSummaryViewModel
