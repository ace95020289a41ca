/*
 * Passes the inner state and a SavingsSummaryTapped effect built from the captured id and action
 * to delegate.withEffects, and returns the result. The input must be an InnerState.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.hopper_ui.api.Action

class SavingsSummaryItemTappedFunction(
    @JvmField val delegate: ReviewPaymentViewModelDelegate,
    @JvmField val id: String,
    @JvmField val action: Action
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val state: ReviewPaymentViewModelDelegate.InnerState = p1 as ReviewPaymentViewModelDelegate.InnerState
        return delegate.withEffects(state, Effect.SavingsSummaryTapped(id, action))
    }
}
