package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

// State update in onPolicies: flips the expansion and emits it as an effect
internal class ReviewPaymentViewModelDelegateOnPolicies11(
        val delegate : ReviewPaymentViewModelDelegate,
        val policiesExpanded : Boolean) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(p0 : InnerState) : Change<InnerState, Effect> {
        // This flips the captured value, not p0.policiesExpanded. For example, captured false
        // gives true both in the state and in Effect.OnPolicies.
        val expanded = !this.policiesExpanded
        return delegate.withEffects(p0.copy(policiesExpanded = expanded), Effect.OnPolicies(expanded))
    }
}
