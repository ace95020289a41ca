/*
 * One titled block of price lines, with an optional total row and a disclaimer.
 */
package com.eldevan.mountainview.lodging.trip.price

import com.eldevan.databinding.TextState

data class TripSummaryPriceBreakdownSection(
    val title: TextState,
    val items: ArrayList<TripSummaryRowItem>,
    val total: TripSummaryRowItem?,
    val disclaimer: TextState,
)
