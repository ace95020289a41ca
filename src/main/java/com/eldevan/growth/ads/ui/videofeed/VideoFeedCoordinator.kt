package com.eldevan.growth.ads.ui.videofeed

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

interface VideoFeedCoordinator {
    fun openHotel(lodgingId: String, travelDates: TravelDates)

    /**
     * message is nullable, so callers may close without one.
     */
    fun onClose(
        message: String?,
        animated: Boolean
    )
}
