/*
 * Reducer step that replaces vipSupportState with the given value and leaves every other field
 * unchanged. It passes the result through asChange, so no effects are emitted.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.mvi.base.Change

class SetVipSupportState(private val delegate: ReviewPaymentViewModelDelegate,
                         private val vipSupportState: VipSupportState) : Function1<ReviewPaymentViewModelDelegate.InnerState, Change<ReviewPaymentViewModelDelegate.InnerState, Effect>> {
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): Change<ReviewPaymentViewModelDelegate.InnerState, Effect> {
        val state = current.copy(vipSupportState = vipSupportState)
        return delegate.asChange(state)
    }
}
