package com.eldevan.launch.singlePageLaunch.search

/**
 * The search form input the user tapped, as [ExposedSearchTracker.tappedSearchInputField] reports it.
 */
enum class InputFieldType {
    Destination,
    Dates,
    Travelers,
    Origin,
    OneWay,
    RoundTrip,
    MultiCity,
    Location,
    PickUpLocation,
    DropOffLocation,
    SameDropOff,
    StartTime,
    EndTime,
    DriverAge,
    BasicFares,
    NonStop,
    SwapLocation,
    AddMultiCityFlight,
    RemoveMultiCityFlight
}
