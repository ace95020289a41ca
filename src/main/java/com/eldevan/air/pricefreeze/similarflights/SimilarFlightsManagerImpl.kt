/*
 * Implements SimilarFlightsManager by keeping a FlightsFinder given at construction; neither
 * interface declares any members.
 */
package com.eldevan.air.pricefreeze.similarflights

class SimilarFlightsManagerImpl(private val flightsFinder: FlightsFinder) : SimilarFlightsManager {

    interface FlightsFinder {

    }

}
