/*
 * Binds one airline to its initial checked state and the callback that reports toggling it.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.Airline
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

data class AirlineFilterItem(
    val airline: Airline,
    val defaultValue: Boolean,
    val onToggle: ParameterizedCallback1<Airline>,
)
