/*
 * Extends the booking-step loader coordinator with a callback for when a seat map has loaded.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.air.seats.SeatMap
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderCoordinator

interface SeatsSelectionLoaderCoordinator : BookingStepLoaderCoordinator {
    /**
     * Accepts any SeatMap variant, not only Available.
     */
    fun onSeatsSelectionLoaded(seatMap: SeatMap)
}
