/*
 * Exposes the payment method in effect as an observable option and lets callers change the
 * selection.
 */
package com.eldevan.air.protection.offers

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option
import io.reactivex.Observable

interface SelectedPaymentMethodManager {

    val paymentMethod: Observable<Option<PaymentMethod>>

    fun selectPaymentMethod(paymentMethod: PaymentMethod?)
}
