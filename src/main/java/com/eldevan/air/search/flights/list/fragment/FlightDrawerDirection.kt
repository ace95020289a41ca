/*
 * Two flight directions, outbound or return, and no other values.
 */
package com.eldevan.air.search.flights.list.fragment

public enum class FlightDrawerDirection {
    OUTBOUND, RETURN
}
