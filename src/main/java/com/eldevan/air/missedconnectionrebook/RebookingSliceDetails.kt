/*
 * Bundles a slice with its brand name, its segment list and its warning list for a rebooking.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.Segment
import com.eldevan.air.models.Slice
import com.eldevan.air.models.Warning

data class RebookingSliceDetails(
    val slice: Slice,
    val brand: String,
    val segments: List<Segment>,
    val warnings: List<Warning>,
)
