package com.eldevan.air.models

/**
 * Identifier of a fare attribute (amenity).
 */
public data class AmenityId(val value: String)
