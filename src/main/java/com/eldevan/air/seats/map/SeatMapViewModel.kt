/*
 * Seat-map view model that exposes State and Effect through LiveDataViewModel.
 */
package com.eldevan.air.seats.map

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SeatMapViewModel : LiveDataViewModel<State, Effect>
