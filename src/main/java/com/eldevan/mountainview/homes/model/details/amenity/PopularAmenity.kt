/*
 * Pairs a popular amenity type with the name shown for it.
 */
package com.eldevan.mountainview.homes.model.details.amenity

data class PopularAmenity(
    val amenity: PopularAmenityType,
    val displayName: String
)
