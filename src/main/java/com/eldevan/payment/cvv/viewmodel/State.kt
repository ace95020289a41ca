/*
 * Screen states for CVV entry: loading, error, or loaded with the payment method, CVV field,
 * length limit, button settings and close action.
 */
package com.eldevan.payment.cvv.viewmodel

import com.eldevan.databinding.EditableTextState
import com.eldevan.mountainview.views.Cta
import com.eldevan.payment.method.PaymentMethod

sealed class State {

    object Loading : State()
    /**
     * error is typed Nothing?, so its only possible value is null.
     */
    data class Error(val error: Nothing? = null) : State()
    data class Loaded(
        val paymentMethod: PaymentMethod,
        val cvv: EditableTextState,
        val maxLength: Int,
        val showCompleteBookingButton: Boolean,
        val cta: Cta,
        val onClose: () -> Unit
    ) : State()
}
