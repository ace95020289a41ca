package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the shared MVI model for the post-booking seats payment method screen.
 */
class SeatsPaymentMethodViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel(model),
    PostBookingSeatsPaymentMethodViewModel
