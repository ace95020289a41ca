/*
 * Turns an optional payments list into an ArrayList holding one manager model per payment, in the
 * same order; an empty Option yields an empty list.
 */
package com.eldevan.mountainview.payment.method

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList
import com.eldevan.mountainview.utils.Option

internal object PaymentMethodsMapper : Function1<Option<PaymentsList>, ArrayList<*>> {
    override fun invoke(option: Option<PaymentsList>): ArrayList<*> {
        return option
            .getOrElse(PaymentsList(emptyList()))
            .payments
            .mapTo(ArrayList(), PaymentMethod::toManagerModel)
    }
}
