/*
 * Declares a stream of the optional chosen payment method id and a setter that replaces it.
 */
package com.eldevan.mountainview.lodging.payment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option
import io.reactivex.Observable

interface LodgingPaymentContextManager {
    val paymentMethodId: Observable<Option<PaymentMethod.Id>>

    fun setPaymentMethod(paymentMethodId: PaymentMethod.Id)
}
