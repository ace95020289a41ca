/*
 * Exposes a generic MVI model as a PostBookingSeatsPaymentViewModel, using the self-serve seats
 * payment State and Effect types with Any as the first type argument.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.air.selfserve.seats.payment.Effect
import com.eldevan.mountainview.air.selfserve.seats.payment.State

/**
 * The star-projected parameter accepts any BaseMviViewModel, so type agreement with the payment
 * State and Effect is not enforced here.
 */
class SeatsPaymentViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(model),
    PostBookingSeatsPaymentViewModel
