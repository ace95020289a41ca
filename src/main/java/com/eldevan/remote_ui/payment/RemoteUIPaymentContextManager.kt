/*
 * Holds the chosen payment method: callers set it, and subscribers observe its id, which may be
 * absent.
 */
package com.eldevan.remote_ui.payment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option
import io.reactivex.Observable

interface RemoteUIPaymentContextManager {

    fun setPaymentMethod(paymentMethod: PaymentMethod)

    fun getPaymentMethodId(): Observable<Option<PaymentMethod.Id>>

}
