/*
 * Gives the pre-booking loading view model a type with no extra members, binding LiveDataViewModel
 * to State and Effect.
 */
package com.eldevan.mountainview.air.shop.prebooking

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

internal interface PreBookingLoadingViewModel: LiveDataViewModel<State, Effect>
