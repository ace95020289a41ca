/*
 * Holds the amenities offered and the amenity types switched on for a mutable amenity filter.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

import com.eldevan.mountainview.lodging.lodging.model.Amenity
import com.eldevan.mountainview.lodging.lodging.model.AmenityType

data class MutableAmenityFilterConfiguration(
	val possibleAmenities: List<Amenity>,
	val activatedAmenities: List<AmenityType>
) : MutableFilterConfiguration
