/*
 * Stateless singleton function whose invoke returns null on every call.
 */
package com.eldevan.mountainview.booking.paymentmethods

// Supplies no injection parameters.
object SelectPaymentMethodActivityUnsafeInjectScopedDefault6 : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
