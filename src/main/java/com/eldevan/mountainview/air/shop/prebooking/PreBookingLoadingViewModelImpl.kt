/*
 * Wraps a shared MVI model as an Android view model that exposes this screen's State and Effect.
 */
package com.eldevan.mountainview.air.shop.prebooking

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class PreBookingLoadingViewModelImpl(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model),
    PreBookingLoadingViewModel
