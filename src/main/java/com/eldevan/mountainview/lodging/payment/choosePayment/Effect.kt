/*
 * One-off signals to the screen: edit a given method, add one, or a selection was made.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.payment.method.PaymentMethod

sealed class Effect {

    data class OnEditPayment(val paymentMethod: PaymentMethod) : Effect()

    object OnAddPayment : Effect()

    object OnSelectPayment : Effect()
}
