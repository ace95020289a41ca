/*
 * Seat-selection view model that exposes State and this package's Effect through
 * LiveDataViewModel.
 */
package com.eldevan.air.seats.selection

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SeatsSelectionViewModel : LiveDataViewModel<State, Effect>
