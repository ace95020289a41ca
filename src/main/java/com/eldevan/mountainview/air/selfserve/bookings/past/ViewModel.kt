/*
 * Wraps a shared MVI model in an Android view model typed for past bookings.
 */
package com.eldevan.mountainview.air.selfserve.bookings.past

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.bookings.past.PastBookingsViewModel
import com.eldevan.selfserve.bookings.past.Effect
import com.eldevan.selfserve.bookings.past.State

/**
 * A model with any type arguments is accepted; the Android wrapper fixes them as Any, State and
 * Effect.
 */
class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), PastBookingsViewModel
