/*
 * Names the flight search filters; the constants carry no data or behaviour.
 */
package com.eldevan.air.search.filters

enum class FilterName {
    BasicFare, ChangeFee, Stops, LayoverDuration, DepartureTime, ArrivalTime, FlightDuration, Airline, Shelf, AirportDepartFrom, AirportArriveAt
}
