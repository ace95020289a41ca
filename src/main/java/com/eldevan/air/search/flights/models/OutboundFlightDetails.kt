/*
 * Bundles the display states for one outbound flight row, where the stops text and the click
 * handler may be null.
 */
package com.eldevan.air.search.flights.models

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class OutboundFlightDetails(
    val destination: TextState,
    val airline: TextState,
    val airlineIcon: DrawableState,
    val times: TextState,
    val duration: TextState,
    val stops: TextState?,
    val onClick: (() -> Unit)?
)
