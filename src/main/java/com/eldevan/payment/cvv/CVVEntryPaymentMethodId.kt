/*
 * Wraps a raw id string in PaymentMethod.Id as a reusable function object.
 */
package com.eldevan.payment.cvv

import com.eldevan.payment.method.PaymentMethod

object CVVEntryPaymentMethodId : (String) -> PaymentMethod.Id {
    override fun invoke(it: String): PaymentMethod.Id {
        return PaymentMethod.Id(it)
    }
}
