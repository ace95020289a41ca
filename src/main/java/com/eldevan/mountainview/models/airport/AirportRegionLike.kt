/*
 * Contract for an airport region: short ID, type and fully qualified ID.
 */
package com.eldevan.mountainview.models.airport

interface AirportRegionLike {

    val shortId: String
    val type: String
    val fullyQualifiedId: String
}
