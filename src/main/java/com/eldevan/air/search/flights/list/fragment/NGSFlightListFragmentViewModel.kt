/*
 * Fixes the LiveData view model's state and effect types to State and Effect.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

internal interface NGSFlightListFragmentViewModel : LiveDataViewModel<State, Effect>
