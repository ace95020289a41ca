package com.eldevan.air.views.models.cells

import com.eldevan.air.models.Segment
import com.eldevan.air.models.Slice
import com.eldevan.air.models.Warning

/**
 * A slice with its segments and the warnings shown beside them in the slice details popup.
 */
data class SliceDetails(
    val slice: Slice,
    val segments: List<Segment>,
    val warnings: List<Warning>
)
