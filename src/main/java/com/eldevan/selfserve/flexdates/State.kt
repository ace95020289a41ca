/*
 * Everything the entry screen renders, plus tap callbacks; content and tripSummary stay null until
 * their source data arrives.
 */
package com.eldevan.selfserve.flexdates

import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextState

data class State(
    val screenTitle: TextState.Value,
    val content: PlanContentView?,
    val tripSummaryHeader: TextState.Value,
    val tripSummary: TripSummary?,
    val onTripDetailsTapped: () -> Unit,
    val cta: ChangeFlightCta,
)
