/*
 * Reducer that copies the inner state with its items replaced by the given payment methods and
 * lets the delegate's asChange wrap that new state as a Change.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.method.PaymentMethod

class FetchPaymentMethodsReducer(
    private val delegate: ChoosePaymentViewModelDelegate,
    private val items: List<PaymentMethod>
) : (ChoosePaymentViewModelDelegate.InnerState) -> Change<ChoosePaymentViewModelDelegate.InnerState, Effect> by {
    /**
     * copy keeps every other field; an empty list still overwrites the previous items.
     */
    it.copy(items = items).let(delegate::asChange)
}
