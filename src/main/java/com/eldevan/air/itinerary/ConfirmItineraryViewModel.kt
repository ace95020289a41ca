/*
 * Binds the confirm-itinerary view model to LiveData of State and Effect.
 */
package com.eldevan.air.itinerary

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ConfirmItineraryViewModel : LiveDataViewModel<State, Effect>
