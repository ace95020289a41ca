package com.eldevan.air.missedconnectionrebook.book.review.details

import com.eldevan.air.views.models.cells.SliceDetails
import com.eldevan.databinding.TextState

/**
 * The rebooked slice with its route as the toolbar's title and its travel date as the subtitle.
 */
data class State(
    val header: TextState,
    val slice: SliceDetails,
    val travelDate: TextState,
)
