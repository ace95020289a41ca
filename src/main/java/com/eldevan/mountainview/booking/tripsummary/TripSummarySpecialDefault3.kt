/*
 * Singleton zero-argument function whose invoke always returns null.
 */
package com.eldevan.mountainview.booking.tripsummary

object TripSummarySpecialDefault3 : Function0<Any?> {
    override fun invoke(): Any? = null
}
