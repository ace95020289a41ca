/*
 * Flight search fields and controls, from locations, dates and travelers to toggles, location
 * swapping and adding or removing multi-city flights.
 */
package com.eldevan.launch.singlePageLaunch.search.models

enum class ExposedSearchFlightsTabFieldType {
    DepartureLocation,

    ArrivalLocation,

    Dates,

    Travelers,

    BasicFaresToggle,

    NonStopToggle,

    SwapLocations,

    AddMulticityFlight,

    RemoveMulticityFlight
}
