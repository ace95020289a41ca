/*
 * The three flight trip kinds; reordering the entries changes their ordinal values.
 */
package com.eldevan.launch.singlePageLaunch.search.models

enum class ExposedSearchFlightsTabTripType {
    RoundTrip,

    OneWay,

    MultiCity
}
