/*
 * Registers a Koin factory, so each request builds a new PaymentMethodTracker.
 */
package com.eldevan.mountainview.booking.paymentmethods

import org.koin.dsl.module

val paymentMethodsModule = module {
    factory {
        PaymentMethodTracker(get())
    }
}
