/*
 * Immutable screen state for choosing a payment method: header text, listed items, the selected id
 * (null if none), and callbacks for adding, checking and continuing.
 */
package com.eldevan.air.pricefreeze.payment

import com.eldevan.databinding.TextState
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.methods.PaymentMethodItem

data class State(
    val headerTitle: TextState,
    val paymentMethodItemList: List<PaymentMethodItem>,
    val selectedPaymentMethodId: PaymentMethod.Id?,
    val addPaymentCallback: () -> Unit,
    val onPaymentCheckedCallback: (PaymentMethod.Id) -> Unit,
    val `continue`: (() -> Unit)?,
)
