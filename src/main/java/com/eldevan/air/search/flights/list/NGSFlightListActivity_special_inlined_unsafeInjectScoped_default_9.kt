/*
 * invoke always gives null, so any caller must accept a null result.
 */
package com.eldevan.air.search.flights.list

/** Supplies no injection parameters. */
object NGSFlightListActivity_special_inlined_unsafeInjectScoped_default_9 : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
