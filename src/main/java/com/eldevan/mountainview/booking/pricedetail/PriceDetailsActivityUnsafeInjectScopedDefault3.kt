/*
 * Stateless singleton function returning null from every invoke call.
 */
package com.eldevan.mountainview.booking.pricedetail

// Supplies no injection parameters.
object PriceDetailsActivityUnsafeInjectScopedDefault3 : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
