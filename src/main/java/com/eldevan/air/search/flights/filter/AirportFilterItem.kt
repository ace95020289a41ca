/*
 * Binds one airport place to its initial checked state and the callback that reports toggling it.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.Place
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

data class AirportFilterItem(
    val airport: Place,
    val defaultValue: Boolean,
    val onToggle: ParameterizedCallback1<Place>,
)
