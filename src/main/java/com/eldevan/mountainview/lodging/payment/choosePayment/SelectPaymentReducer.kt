/*
 * Reducer for selecting a payment: it hands the current inner state and the OnSelectPayment effect
 * to the delegate's withEffects to build the Change.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.mountainview.mvi.base.Change

class SelectPaymentReducer(private val delegate: ChoosePaymentViewModelDelegate) :
    (ChoosePaymentViewModelDelegate.InnerState) -> Change<ChoosePaymentViewModelDelegate.InnerState, Effect> by {
        delegate.withEffects(it, Effect.OnSelectPayment)
    }
