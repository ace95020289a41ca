package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

/**
 * Tracking args of a seat selection, as SeatsTrackerImpl sends them: whether seats were chosen,
 * how many, and their total price in USD.
 */
internal fun SeatsSelection.trackable(): DefaultTrackable = trackable {
    put("seats_selected_seats", segments.any { it.seats.isNotEmpty() })
    put("seats_count", segments.sumOf { it.seats.size })
    put("seats_total_price_usd", totalPrice.amountUsd)
}
