/*
 * View-model contract for the payment-loading screen, exposing ViewState and Effect.
 */
package com.eldevan.mountainview.lodging.payment.load

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LoadPaymentViewModel : LiveDataViewModel<ViewState, Effect>
