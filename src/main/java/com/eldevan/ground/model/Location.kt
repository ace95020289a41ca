/*
 * Describes a place through text address fields; airport code and coordinates may be null.
 */
package com.eldevan.ground.model

import com.eldevan.location.Coordinates

data class Location(
    val name: String,
    val address: String,
    val city: String,
    val country: String,
    val airportCode: String?,
    val coordinates: Coordinates?
)
