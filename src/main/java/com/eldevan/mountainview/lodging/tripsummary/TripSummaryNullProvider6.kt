/*
 * Singleton function with no inputs; each call simply returns null.
 */
package com.eldevan.mountainview.lodging.tripsummary

object TripSummaryNullProvider6 : () -> Any? {
    override fun invoke(): Any? = null
}
