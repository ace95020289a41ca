/*
 * Groups a list of location options under one category value.
 */
package com.eldevan.mountainview.homes.autocomplete.model

import com.eldevan.mountainview.homes.model.autocomplete.LocationOption

data class LocationCategory(
    val type: Category,
    val locations: List<LocationOption>
)
