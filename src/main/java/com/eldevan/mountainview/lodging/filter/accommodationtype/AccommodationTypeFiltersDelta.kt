/*
 * Holds a single flag recording whether the user interacted with amenities.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

data class AccommodationTypeFiltersDelta(val interactedWithAmenities: Boolean)
