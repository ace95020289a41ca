/*
 * One-off events the payment screen's view model emits beside its state.
 */
package com.eldevan.air.pricefreeze.payment

sealed class Effect {

    internal object OnPaymentMethodSelected: Effect()

    internal object OnPaymentMethodConfirmed: Effect()

    internal object OnAddPaymentMethodSelected: Effect()

}
