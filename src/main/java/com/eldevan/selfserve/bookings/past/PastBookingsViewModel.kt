/*
 * Past-bookings view model contract, typed by this package's State and Effect.
 */
package com.eldevan.selfserve.bookings.past

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PastBookingsViewModel : LiveDataViewModel<State, Effect>
