/*
 * Declares the flight list view model as a LiveDataViewModel of State and Effect.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface NGSFlightListViewModel : LiveDataViewModel<State, Effect>
