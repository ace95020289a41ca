/*
 * Singleton function that returns null every time it is invoked.
 */
package com.eldevan.mountainview.lodging.tripsummary

object TripSummaryNullProvider12 : () -> Any? {
    override fun invoke(): Any? = null
}
