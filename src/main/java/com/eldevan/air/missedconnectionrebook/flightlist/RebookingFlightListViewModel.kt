/*
 * Ties the flight list to a LiveData view model that emits State values and Effect events.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface RebookingFlightListViewModel : LiveDataViewModel<State, Effect>
