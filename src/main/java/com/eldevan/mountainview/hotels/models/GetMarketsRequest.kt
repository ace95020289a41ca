/*
 * Holds the input for a markets lookup; the destination region may be null.
 */
package com.eldevan.mountainview.hotels.models

data class GetMarketsRequest(
    val destination: AirportRegion?
)
