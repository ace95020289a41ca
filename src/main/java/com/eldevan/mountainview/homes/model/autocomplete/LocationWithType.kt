/*
 * Pairs one LocationOption with a LocationType as a single immutable value.
 */
package com.eldevan.mountainview.homes.model.autocomplete

data class LocationWithType(
        val location: LocationOption,
        val type: LocationType
)
