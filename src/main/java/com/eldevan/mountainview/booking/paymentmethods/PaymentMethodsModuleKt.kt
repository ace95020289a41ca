/*
 * A Koin module that creates a new PaymentMethodTracker on each request.
 */
package com.eldevan.mountainview.booking.paymentmethods

import org.koin.dsl.module

val paymentMethodsModule = module {
    factory { PaymentMethodTracker(mixpanelTracker = get()) }
}
