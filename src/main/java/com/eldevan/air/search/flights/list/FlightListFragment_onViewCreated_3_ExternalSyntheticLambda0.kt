/*
 * Provides a Runnable whose run body is empty, so calling it has no effect.
 */
package com.eldevan.air.search.flights.list

/** No-op runnable. */
class FlightListFragment_onViewCreated_3_ExternalSyntheticLambda0 : java.lang.Runnable {
    override fun run() {
    }
}
