/*
 * Fixes the LiveData view model contract to this screen's State and Effect.
 */
package com.eldevan.mountainview.air.book.confirm

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface BookingConfirmationViewModel : LiveDataViewModel<State, Effect>
