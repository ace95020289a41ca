/*
 * Ties the LiveData view model contract to this flow's State and Effect.
 */
package com.eldevan.mountainview.booking.covid19.email

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ResendEmailViewModel: LiveDataViewModel<State, Effect>
