/*
 * Ties the create-payment screen's State and Effect types to a LiveDataViewModel contract.
 */
package com.eldevan.payments.view.create

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface CreatePaymentViewModel : LiveDataViewModel<State, Effect>
