/*
 * Supplies the activity as the sole Koin injection parameter whenever invoked, for resolving a
 * dependency.
 */
package com.eldevan.mountainview.booking.paymentmethods

import org.koin.core.parameter.parametersOf

class CreatePaymentMethodActivityCoordinatorLambda(private val activity: CreatePaymentMethodActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return parametersOf(activity)
    }
}
