/*
 * Holds a lodging's address, neighborhood, coordinates and location type; only locationDescription
 * may be null.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class LodgingLocation(
    val address: String,
    val neighborhood: String,
    val locationDescription: String?,
    val lat: Double,
    val lng: Double,
    val locationType: LodgingLocationType,
)
