/*
 * Contract for the back screen's view model, typed by its State and Effect.
 */
package com.eldevan.air.search.back

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FlightsSearchBackViewModel : LiveDataViewModel<State, Effect>
