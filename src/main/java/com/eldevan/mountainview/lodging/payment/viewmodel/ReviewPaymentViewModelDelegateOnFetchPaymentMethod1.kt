/*
 * Builds the state update that stores a fetched payment method as the selected one.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.method.PaymentMethod

// State update in onFetchPaymentMethod
internal class ReviewPaymentViewModelDelegateOnFetchPaymentMethod1(
        val delegate : ReviewPaymentViewModelDelegate,
        val paymentMethod : PaymentMethod) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(p0 : InnerState) : Change<InnerState, Effect> {
        // Only selectedPaymentMethod changes, and no effect is passed, unlike updates built with
        // withEffects.
        return delegate.asChange(p0.copy(selectedPaymentMethod = paymentMethod))
    }
}
