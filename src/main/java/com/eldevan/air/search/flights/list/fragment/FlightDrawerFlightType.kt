/*
 * Two trip kinds, one way or round trip, nothing else.
 */
package com.eldevan.air.search.flights.list.fragment

public enum class FlightDrawerFlightType {
    ONE_WAY, ROUND_TRIP
}
