package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.help.vip.VipSupportState

class SetVipSupportState(private val delegate: ReviewPaymentViewModelDelegate,
                         private val vipSupportState: VipSupportState) : Function1<ReviewPaymentViewModelDelegate.InnerState, ReviewPaymentViewModelDelegate.Change> {
    /**
     * Replaces the VIP support state as a whole. The fields are not merged.
     */
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): ReviewPaymentViewModelDelegate.Change {
        val state = current.copy(vipSupportState = vipSupportState)
        return delegate.asChange(state)
    }
}
