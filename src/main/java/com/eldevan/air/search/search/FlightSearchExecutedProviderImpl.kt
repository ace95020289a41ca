/*
 * Holds a one-shot flag that flightSearchExecuted sets and getWasSearchExecuted atomically reads
 * and clears, so only the first check after a search sees true.
 */
package com.eldevan.air.search.search

import java.util.concurrent.atomic.AtomicBoolean

class FlightSearchExecutedProviderImpl : FlightSearchExecutedProvider {

    private val refreshSubject = AtomicBoolean(false)

    override fun flightSearchExecuted() {
        refreshSubject.set(true)
    }

    override fun getWasSearchExecuted(): Boolean {
        return refreshSubject.getAndSet(false)
    }
}
