/*
 * Turns an optional payment method id into a stream of optional payment methods. A present id is
 * resolved through a PaymentMethodLookup backed by the manager; an absent id yields a single
 * Option.none.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.utils.Option

import io.reactivex.Observable

class OptionToObservable(private val paymentMethodManager: PaymentMethodManager) :
    (Option<PaymentMethod.Id>) -> Observable<Option<PaymentMethod>> by {
    /**
     * A new PaymentMethodLookup is built on each call that has a value.
     */
    it.value?.let(PaymentMethodLookup(paymentMethodManager)::invoke) ?: Observable.just(Option.none)
}
