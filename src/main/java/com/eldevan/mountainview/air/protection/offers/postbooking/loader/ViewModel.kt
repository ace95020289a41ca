/*
 * Android-side MVI view model that wraps a BaseMviViewModel and exposes it as
 * PostBookingPurchaseViewModel.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking.loader

import com.eldevan.air.protection.offers.takeover.postbooking.loader.PostBookingPurchaseResult
import com.eldevan.air.protection.offers.takeover.postbooking.loader.PostBookingPurchaseViewModel
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The state type holds a Throwable, and the effect type carries PostBookingPurchaseResult and
 * Throwable.
 */
internal class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State<Throwable>, Effect<Unit, PostBookingPurchaseResult, Throwable, Nothing>>(model),
    PostBookingPurchaseViewModel
