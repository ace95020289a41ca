/*
 * Payment review change that keeps the state as it is and attaches a ShowHopperTreesInformation
 * effect through the delegate's withEffects.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.mountainview.lodging.payment.viewmodel.Effect
import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate

class ShowHopperTreesInformationChange(private val delegate: ReviewPaymentViewModelDelegate) :
    (ReviewPaymentViewModelDelegate.InnerState) -> Any? {

    override fun invoke(state: ReviewPaymentViewModelDelegate.InnerState): Any? =
        delegate.withEffects(state, Effect.ShowHopperTreesInformation())
}
