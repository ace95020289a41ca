/*
 * Enumerates exactly two day-based flight filter choices: Today and Tomorrow.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

enum class FlightsFilterType {
    Today,
    Tomorrow,
}
