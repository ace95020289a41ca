/*
 * What the screen renders plus its callbacks; selectedItemId is null when nothing is selected or
 * the lookup failed.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.methods.PaymentMethodItem

data class ViewState(
    val items: List<PaymentMethodItem>,

    val selectedItemId: PaymentMethod.Id?,

    val onChooseAddPayment: (() -> Unit)?,

    val onSelectPaymentMethod: (PaymentMethod.Id?) -> Unit,
)
