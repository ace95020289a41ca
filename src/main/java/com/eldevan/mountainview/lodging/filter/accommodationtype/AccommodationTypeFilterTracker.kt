/*
 * Declares the four analytics calls of the accommodation-type filter screen: viewing it,
 * confirming a selection, skipping, and tapping one amenity.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

import com.eldevan.mountainview.lodging.lodging.model.AmenityType

interface AccommodationTypeFilterTracker {
    fun hotelViewedAccommodationTypeFilter()
    fun hotelSelectedAccommodationTypeFilters(amenities: List<AmenityType>, savedChoices: Boolean, delta: AccommodationTypeFiltersDelta?)
    fun hotelSkippedAccommodationTypeFilter()
    fun hotelTappedAmenity(amenity: AmenityType)
}
