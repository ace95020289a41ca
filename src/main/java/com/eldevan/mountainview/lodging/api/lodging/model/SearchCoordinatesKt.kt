/*
 * Copies search coordinates field for field into the location module's Coordinates type.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.eldevan.location.Coordinates

fun SearchCoordinates.toCoordinates(): Coordinates{
    return Coordinates(
        lat = lat,
        lon = lon
    )
}
