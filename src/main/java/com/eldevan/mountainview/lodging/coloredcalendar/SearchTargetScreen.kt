package com.eldevan.mountainview.lodging.coloredcalendar

/**
 * Numeric codes start at 1, and Unknown takes 5, so no entry has the value 0.
 */
enum class SearchTargetScreen(val value: Int) {
    HotelsList(1), // List View
    HotelsListMap(2), // List+Map View and Map
    HotelsCover(3), // Cover screen
    HomeScreen(4), // Home screen
    Unknown(5)
}
