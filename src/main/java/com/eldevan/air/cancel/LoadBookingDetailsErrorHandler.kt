/*
 * Error handler that logs a failed booking-details load with the delegate's itinerary id and
 * returns nothing.
 */
package com.eldevan.air.cancel

import kotlin.Unit

internal class LoadBookingDetailsErrorHandler(private val delegate: TripCancelViewModelDelegate) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        delegate.logger.e(Exception("Could not load booking details for '${delegate.itineraryId}'", throwable))
    }
}
