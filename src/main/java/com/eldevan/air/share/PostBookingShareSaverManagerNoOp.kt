/*
 * Saver implementation that ignores both arguments and stores nothing, returning Unit immediately
 * on every call.
 */
package com.eldevan.air.share

import com.eldevan.air.models.Itinerary
import org.joda.time.DateTime

object PostBookingShareSaverManagerNoOp: PostBookingShareSaverManager {
    override suspend fun afterPurchaseStoreSharingData(
        itineraryId: Itinerary.Id,
        dateOfFlight: DateTime
    ) = Unit
}
