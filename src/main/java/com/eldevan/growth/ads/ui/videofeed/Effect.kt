/*
 * Events the video feed emits for navigation and tracking, kept apart from rendered state; each
 * case except VideoFeedLoaded carries the data its handler needs.
 */
package com.eldevan.growth.ads.ui.videofeed

import com.eldevan.growth.ads.ui.videofeed.tracking.VideoFeedTrackable
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

sealed class Effect {
    data class OpenHotel(val lodgingId: String, val travelDates: TravelDates) : Effect()

    data class ShareVideo(
        val shareSheetTitle: String,
        val shareUrl: String,
        val videoFeedTrackable: VideoFeedTrackable
    ) : Effect()

    data class WatchedVideo(val videoFeedTrackable: VideoFeedTrackable) : Effect()
    data class VideoImpression(val videoFeedTrackable: VideoFeedTrackable) : Effect()

    /**
     * An object, so every emission is the same instance.
     */
    object VideoFeedLoaded : Effect()
}
