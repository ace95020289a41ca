/*
 * Ties each trip mode to the integer index of its tab, from 0 to 2.
 */
package com.eldevan.air.search.search.components

enum class AirLocationSearchScreenTabs(val tab: Int) {
    RoundTrip(0),
    OneWay(1),
    MultiCity(2)
}
