/*
 * Types the screen's view model by its State and Effect.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ReviewDetailsViewModel : LiveDataViewModel<State, Effect>
