/*
 * Reducer step that keeps only the opaqueShopRequest part of the given request info in the state's
 * opaqueRequest. The rest of the info object is dropped, and no effects are emitted.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.manager.OpaqueShopRequestInfo
import com.eldevan.mountainview.mvi.base.Change

class SetOpaqueRequest(private val delegate: ReviewPaymentViewModelDelegate,
                        private val opaqueRequest: OpaqueShopRequestInfo) : Function1<ReviewPaymentViewModelDelegate.InnerState, Change<ReviewPaymentViewModelDelegate.InnerState, Effect>> {
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): Change<ReviewPaymentViewModelDelegate.InnerState, Effect> {
        val state = current.copy(opaqueRequest = opaqueRequest.opaqueShopRequest)
        return delegate.asChange(state)
    }
}
