package com.eldevan.air.search.models

import com.eldevan.air.models.AmenityId

/**
 * The amenity ids of the segments whose amenities are loaded; also the key of the amenities cache.
 */
data class AmenitiesParams(val segments: List<AmenityId>)
