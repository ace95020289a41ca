/*
 * Exposes a stream of optional payment method ids for observers.
 */
package com.eldevan.payment.method

import com.eldevan.utils.Option
import io.reactivex.Observable

interface PaymentIdContext {
    val paymentMethodId: Observable<Option<PaymentMethod.Id>>
}
