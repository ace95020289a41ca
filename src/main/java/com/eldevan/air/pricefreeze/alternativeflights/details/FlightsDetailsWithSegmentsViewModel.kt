/*
 * Declares a LiveData view model that publishes State and Effect.
 */
package com.eldevan.air.pricefreeze.alternativeflights.details

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FlightsDetailsWithSegmentsViewModel : LiveDataViewModel<State, Effect> {
}
