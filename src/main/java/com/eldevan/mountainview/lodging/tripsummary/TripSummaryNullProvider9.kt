/*
 * Zero-argument singleton function object; invoking it always produces null.
 */
package com.eldevan.mountainview.lodging.tripsummary

object TripSummaryNullProvider9 : () -> Any? {
    override fun invoke(): Any? = null
}
