/*
 * Declares a view model typed to this package's State and Effect.
 */
package com.eldevan.mountainview.booking.passengers

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AddFrequentFlyerViewModel: LiveDataViewModel<State, Effect>
