/*
 * Payment screen view model whose State and Effect streams the activity observes.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PostBookingSeatsPaymentViewModel : LiveDataViewModel<State, Effect>
