package com.eldevan.air.views.models.cells

import com.eldevan.air.models.Slice

/**
 * The slices a trip summary cell shows; a one-way trip has no inbound slice.
 */
data class TripSummary(
    val outbound: Slice,
    val inbound: Slice?
)
