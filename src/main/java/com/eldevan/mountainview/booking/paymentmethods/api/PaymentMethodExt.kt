/*
 * Converts a payment-library method into the app's saved PaymentMethod by looking it up by id in
 * the cached list of saved methods.
 */
package com.eldevan.mountainview.booking.paymentmethods.api

import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem

fun com.eldevan.payment.method.PaymentMethod.toPaymentMethod(): Option<com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod> {
    val paymentMethod = SavedItem.PaymentMethods.value.currentValue
        .map<PaymentMethod> { savedPaymentMethods->
            savedPaymentMethods.payments.firstOrNull { it.id == this.id.value }
    }

    return paymentMethod
}
