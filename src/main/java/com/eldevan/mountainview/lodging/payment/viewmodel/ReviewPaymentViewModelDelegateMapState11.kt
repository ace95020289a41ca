package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState

// Lambda in mapState: passes the current policies state to onPolicies
internal class ReviewPaymentViewModelDelegateMapState11(
        val delegate : ReviewPaymentViewModelDelegate,
        val innerState : InnerState) : () -> Unit {
    override fun invoke() {
        // Passes policiesExpanded from the state captured when this callback was built, not the
        // latest state.
        delegate.onPolicies.invoke(innerState.policiesExpanded)
    }
}
