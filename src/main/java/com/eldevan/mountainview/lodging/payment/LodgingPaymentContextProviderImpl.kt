/*
 * Holds the chosen payment method id in a BehaviorSubject that starts as none, so each new
 * subscriber first receives the latest choice; setPaymentMethod pushes a replacement.
 */
package com.eldevan.mountainview.lodging.payment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

class LodgingPaymentContextProviderImpl : LodgingPaymentContextManagerImpl.LodgingPaymentContextProvider {

    override val paymentMethodId: BehaviorSubject<Option<PaymentMethod.Id>> = BehaviorSubject.createDefault(Option.none)

    override fun setPaymentMethod(paymentMethodId: PaymentMethod.Id) {
        this.paymentMethodId.onNext(Option(paymentMethodId))
    }
}
