/*
 * Pairs pick-up and drop-off choices, held as autocomplete LocationOption values, not Location.
 */
package com.eldevan.ground.model

import com.eldevan.autocomplete.LocationOption

data class LocationSelection(
    val pickUpLocation: LocationOption,
    val dropOffLocation: LocationOption
)
