package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.models.Itinerary
import com.eldevan.air.share.PostBookingShareSaverManager
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice

/**
 * Stores the sharing data of a just-booked itinerary: its id and the departure of its outbound
 * slice, taken in the device's time zone.
 */
internal suspend fun saveItineraryForPostBooking(
    postBookingShareSaverManager: PostBookingShareSaverManager,
    itinerary: ShareableItinerary,
) {
    postBookingShareSaverManager.afterPurchaseStoreSharingData(
        Itinerary.Id(itinerary.itinerary.id),
        itinerary.itinerary.outboundSlice().departureTime.toDateTime(),
    )
}
