/*
 * Maps each AmenityId to its Amenities, along with optional Trackable properties.
 */
package com.eldevan.air.search.models

import com.eldevan.air.models.AmenityId
import com.eldevan.tracking.event.Trackable

data class GroupedAmenities(val amenitiesById: Map<AmenityId, Amenities>, val trackingProperties: Trackable?)
