/*
 * Unwraps a PaymentsList into its payments for an RxJava 1 map, and a null input throws instead of
 * giving an empty list.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList
import rx.functions.Func1

class PaymentsListToPaymentsFunc : Func1<PaymentsList, List<PaymentMethod>> {
    override fun call(paymentsList: PaymentsList?): List<PaymentMethod> {
        return paymentsList!!.payments
    }
}
