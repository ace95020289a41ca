/*
 * Declares the past-trips view model as a LiveDataViewModel of this screen's State and Effect.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PastTripsViewModel : LiveDataViewModel<State, Effect>
