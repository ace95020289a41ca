/*
 * Two constants that distinguish the outbound flight list from the inbound one.
 */
package com.eldevan.air.pricefreeze.alternativeflights

enum class AlternativeFlightsBookOriginalSource {

    OUTBOUND_FLIGHT_LIST,

    INBOUND_FLIGHT_LIST

}
