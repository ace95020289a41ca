/*
 * Stateless singleton provider whose invocation takes no arguments and always yields null.
 */
package com.eldevan.mountainview.lodging.tripsummary

object TripSummaryNullProvider3 : () -> Any? {
    override fun invoke(): Any? = null
}
