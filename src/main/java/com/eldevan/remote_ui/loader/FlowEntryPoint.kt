/*
 * Holds the entry point name constants and, for flight lists, pairs each entry point ID with an
 * IndexInList rule. That rule is either a fixed index or a repeating interval.
 */
package com.eldevan.remote_ui.loader

object FlowEntryPoint {
    const val AIR_REVIEW_DETAILS_ENTRY_POINT = "reviewDetailsBelowPriceDetails"
    const val CONFIRM_ITINERARY_ENTRY_POINT = "confirmItineraryBelowPriceDetails"
    const val FARE_DETAIL_ENTRY_POINT = "fareDetailsBelowPriceDetails"
    const val SETTINGS_GRID_BUTTONS_ENTRY_POINT = "gridButtons"
    const val SETTINGS_STREAKS_ENTRY_POINT = "streaks"

    /**
     * Sealed, so a when over it needs only the Each and Static branches.
     */
    sealed class IndexInList {
        data class Each(val interval: Int) : IndexInList()
        data class Static(val index: Int) : IndexInList()
    }

    enum class FlightListEntrypointKeySet(val entrypointID: String, val indexInList: IndexInList) {
        /**
         * This is the only interval-based key. Every other key is Static with indices 0 through 9
         * in order, so index 5 appears both here and in FLIGHT_POSITION_5.
         */
        FLIGHT_POSITION_EVERY_5("flightPositionEvery5", IndexInList.Each(5)),
        FLIGHT_POSITION_0("flightPosition0", IndexInList.Static(0)),
        FLIGHT_POSITION_1("flightPosition1", IndexInList.Static(1)),
        FLIGHT_POSITION_2("flightPosition2", IndexInList.Static(2)),
        FLIGHT_POSITION_3("flightPosition3", IndexInList.Static(3)),
        FLIGHT_POSITION_4("flightPosition4", IndexInList.Static(4)),
        FLIGHT_POSITION_5("flightPosition5", IndexInList.Static(5)),
        FLIGHT_POSITION_6("flightPosition6", IndexInList.Static(6)),
        FLIGHT_POSITION_7("flightPosition7", IndexInList.Static(7)),
        FLIGHT_POSITION_8("flightPosition8", IndexInList.Static(8)),
        FLIGHT_POSITION_9("flightPosition9", IndexInList.Static(9))
    }
}
