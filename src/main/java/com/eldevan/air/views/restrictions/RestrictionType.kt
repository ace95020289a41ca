/*
 * Lists restriction categories, each carrying the lowercase string sent as its tracking property.
 */
package com.eldevan.air.views.restrictions

enum class RestrictionType(val trackingProperty: String) {
    Perks(trackingProperty = "perks"),
    SeatSelection("seat_selection"),
    Baggage("baggage"),
    FareRule("fare_rule"),
    CarryOn("carry_on"),
    CancelPenalty("cancel"),
    ChangePenalty("change"),
    Unknown("unknown"),
}
