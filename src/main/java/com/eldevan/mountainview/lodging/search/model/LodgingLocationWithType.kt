/*
 * Pairs a location option with a LocationType value in one immutable record.
 */
package com.eldevan.mountainview.lodging.search.model

data class LodgingLocationWithType(
    val location: LodgingLocationOption,
    val type: LocationType
)
