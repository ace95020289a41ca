/*
 * A function reference bound to a UPCViewModelDelegate that passes a PaymentErrorModalAction on to
 * the receiver's onPaymentErrorModalRetryAction.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentErrorModalAction
import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentErrorRetryReference(delegate: UPCViewModelDelegate?) :
        FunctionReferenceImpl(
                1,
                delegate,
                UPCViewModelDelegate::class.java,
                "onPaymentErrorModalRetryAction",
                "onPaymentErrorModalRetryAction(Lcom/eldevan/payments/model/PaymentErrorModalAction;)V",
                0
        ), Function1<PaymentErrorModalAction, Any?> {
    /**
     * A null receiver or one of another type fails the cast here.
     */
    override fun invoke(action: PaymentErrorModalAction) {
        (this.receiver as UPCViewModelDelegate).onPaymentErrorModalRetryAction(action)
    }
}
