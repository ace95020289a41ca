/*
 * Navigation the feed triggers: open the feed with playback options, open a hotel, close.
 */
package com.eldevan.growth.ads.ui.videofeed

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

interface VideoFeedNavigator {
    fun openVideoFeed(push: Boolean, muted: Boolean, loop: Boolean)

    fun openHotel(lodgingId: String, travelDates: TravelDates)

    fun onClose()
}
