/*
 * Defines the one-shot events the payment-method view model sends to its screen.
 */
package com.eldevan.mountainview.air.selfserve.seats.paymentmethod

sealed class Effect {

    object OnAddPaymentMethodSelected : Effect()
    object OnPaymentMethodSelected : Effect()
    object OnPaymentMethodConfirmed : Effect()

}
