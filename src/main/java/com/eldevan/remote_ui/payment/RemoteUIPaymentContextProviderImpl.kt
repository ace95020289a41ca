/*
 * Keeps the explicitly selected payment method id in a BehaviorSubject that starts as none. That
 * initial value lets combining streams emit at once, and setPaymentMethod pushes each change to
 * subscribers.
 */
package com.eldevan.remote_ui.payment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option

import io.reactivex.subjects.BehaviorSubject

class RemoteUIPaymentContextProviderImpl : RemoteUIPaymentContextManagerImpl.RemoteUIPaymentContextProvider {

    override val paymentMethodId: BehaviorSubject<Option<PaymentMethod.Id>> =
        BehaviorSubject.createDefault(Option.none())


    override fun setPaymentMethod(paymentMethodId: PaymentMethod.Id?) {
        // A null id is emitted as none, so subscribers see the selection cleared instead of no
        // emission.
        this.paymentMethodId.onNext((paymentMethodId?.let { Option(it) }) ?: Option.none())
    }
}
