/*
 * Bundles a LocationOption with the LocationType that classifies it, as one value.
 */
package com.eldevan.mountainview.lodging.search.model

import com.eldevan.autocomplete.LocationOption

data class LocationWithType(
    val location: LocationOption,
    val type: LocationType,
)
