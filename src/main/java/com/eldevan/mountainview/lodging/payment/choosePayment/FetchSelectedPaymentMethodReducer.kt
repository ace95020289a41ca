/*
 * Reducer that copies the inner state with selectedMethodId set to the given id and lets the
 * delegate's asChange wrap that new state as a Change.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.method.PaymentMethod

class FetchSelectedPaymentMethodReducer(
    private val delegate: ChoosePaymentViewModelDelegate,
    private val id: PaymentMethod.Id
) : (ChoosePaymentViewModelDelegate.InnerState) -> Change<ChoosePaymentViewModelDelegate.InnerState, Effect> by {
    /**
     * Every field other than selectedMethodId is carried over unchanged from the previous state.
     */
    it.copy(selectedMethodId = id).let(delegate::asChange)
}
