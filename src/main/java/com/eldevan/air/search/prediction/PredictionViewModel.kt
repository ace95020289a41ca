package com.eldevan.air.search.prediction

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Ties the generic view model to this screen's State and Effect. It declares nothing itself.
 */
interface PredictionViewModel : LiveDataViewModel<State, Effect>
