/*
 * Holds the list of amenity rows that the ViewModel uses as its state type.
 */
package com.eldevan.mountainview.lodging.details.amenities

data class State(
    val amenities: List<AmenityRowItem>
)
