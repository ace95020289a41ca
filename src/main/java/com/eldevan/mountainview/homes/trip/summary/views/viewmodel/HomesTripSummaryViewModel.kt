/*
 * Types a LiveData view model with the trip summary State and Effect.
 */
package com.eldevan.mountainview.homes.trip.summary.views.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesTripSummaryViewModel: LiveDataViewModel<HomesTripSummaryView.State, HomesTripSummaryView.Effect>
