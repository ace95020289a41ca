/*
 * Extends the step loader coordinator with one callback that takes the traveler-selection result
 * of a completed quote.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderCoordinator
import com.eldevan.mountainview.booking.SelectTravelerResult

interface PriceQuoteCoordinator : BookingStepLoaderCoordinator {
    fun onPriceQuoteCompleted(selectTravelerResult: SelectTravelerResult)
}
