/*
 * Binds the view model type to this screen's ViewState and Effect.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ChoosePaymentViewModel : LiveDataViewModel<ViewState, Effect>
