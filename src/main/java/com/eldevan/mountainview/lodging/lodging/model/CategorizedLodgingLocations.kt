/*
 * Pairs a category label with its list of location options.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.eldevan.autocomplete.LocationOption

data class CategorizedLodgingLocations(
    val categorylabel: String,
    val locations: List<LocationOption>
)
