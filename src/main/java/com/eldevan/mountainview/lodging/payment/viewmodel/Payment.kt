/*
 * Holds the selected payment method, which may be null, the callback that opens method choice, and
 * this block's visibility.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.HasVisibility
import com.eldevan.databinding.Visibility
import com.eldevan.payment.method.PaymentMethod

data class Payment(
    val selectedPaymentMethod: PaymentMethod?,
    val onChoosePayment: () -> Unit,
    override val visibility: Visibility,
) : HasVisibility
