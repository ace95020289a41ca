/*
 * Exposes a generic MVI model as a PostBookingSeatsPaymentMethodViewModel, using the self-serve
 * seats payment method State and Effect types with Any as the first type argument.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.Effect
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.State

/**
 * The star-projected constructor parameter takes any BaseMviViewModel, so its types are not
 * checked against these State and Effect types.
 */
class SeatsPaymentMethodViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(model),
    PostBookingSeatsPaymentMethodViewModel
