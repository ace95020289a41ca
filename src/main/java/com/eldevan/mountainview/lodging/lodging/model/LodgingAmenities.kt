/*
 * Groups a lodging's amenities into a popular list and categorized groups.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class LodgingAmenities(
    val popular: List<PopularAmenity>,
    val categories: List<AmenityGroup>
)
