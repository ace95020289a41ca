/*
 * Pairs each enum constant with the fixed string sent as its tracking value.
 */
package com.eldevan.ground.tracking

enum class CarEntrySource(val trackingValue: String) {
    HomeScreenSearch("carHomescreenSearch"),
    AirTripSummary("airTripSummary")
}
