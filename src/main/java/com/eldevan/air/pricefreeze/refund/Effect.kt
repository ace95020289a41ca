/*
 * Closed set of data-less effects that pair with State in the refund view model contract.
 */
package com.eldevan.air.pricefreeze.refund

sealed class Effect {
    object OnRefundPromptDisplayed : Effect()

    object GetRefund : Effect()

    object OnRefundSuccessPromptDisplayed : Effect()

    object Nevermind : Effect()

    object Close : Effect()
}
