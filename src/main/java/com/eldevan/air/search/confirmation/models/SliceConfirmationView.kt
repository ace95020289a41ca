/*
 * Bundles display-ready departure and arrival texts, segment views and warnings for one slice.
 */
package com.eldevan.air.search.confirmation.models

import com.eldevan.databinding.TextState

data class SliceConfirmationView(
    val departure: TextState,
    val arrival: TextState,
    val segments: List<SegmentView>,
    val warnings: List<Warning>,
)
