/*
 * Looks up a payment method by id and emits one Option for it. A found method is wrapped, an empty
 * result becomes Option.none, and an error is replaced by the value from
 * PaymentMethodLookupErrorFunction.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option

import io.reactivex.Observable

class PaymentMethodLookup(private val delegate: ReviewPaymentViewModelDelegate) : Function1<PaymentMethod.Id, Observable<Option<PaymentMethod>>> {
    override fun invoke(t: PaymentMethod.Id): Observable<Option<PaymentMethod>> {
        return delegate.paymentMethodManager.getPaymentMethod(t)
                .map(ToOptionFunction)
                .defaultIfEmpty(Option.none)
                .onErrorReturn(PaymentMethodLookupErrorFunction)
                .toObservable()
    }
}
