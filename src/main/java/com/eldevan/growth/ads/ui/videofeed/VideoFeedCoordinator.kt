package com.eldevan.growth.ads.ui.videofeed

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

interface VideoFeedCoordinator {
    /**
     * Opens the feed, pushed or presented, with the sound and looping the remote UI action asks
     * for.
     */
    fun openVideoFeed(push: Boolean, muted: Boolean, loop: Boolean)

    fun openHotel(lodgingId: String, travelDates: TravelDates)

    /**
     * message is nullable, so callers may close without one.
     */
    fun onClose(
        message: String?,
        animated: Boolean
    )
}
