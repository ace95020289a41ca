/*
 * Gives the payment-method screen observable State and Effect streams.
 */
package com.eldevan.mountainview.air.selfserve.seats.paymentmethod

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PostBookingSeatsPaymentMethodViewModel : LiveDataViewModel<State, Effect> {
}
