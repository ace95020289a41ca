/*
 * Lets one caller mark a flight search as run and another ask whether it ran.
 */
package com.eldevan.air.search.search

interface FlightSearchExecutedProvider {

    fun flightSearchExecuted()
    fun getWasSearchExecuted():Boolean
}
