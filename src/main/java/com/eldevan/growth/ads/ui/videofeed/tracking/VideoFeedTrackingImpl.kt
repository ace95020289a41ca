/*
 * Sends the video feed's tracking events: each handler contextualizes one VideoFeedTrackingEvent,
 * lets the given VideoFeedTrackable add its video id and index, then tracks it. Tracking is
 * delegated to the injected Tracker.
 */
package com.eldevan.growth.ads.ui.videofeed.tracking

import com.eldevan.growth.ads.ui.videofeed.VideoFeedFragment
import com.eldevan.tracking.Tracker

class VideoFeedTrackingImpl(
    tracker: Tracker
) : VideoFeedFragment.Tracker, Tracker by tracker {

    override fun onFeedLoaded() {
        track(VideoFeedTrackingEvent.VIDEO_FEED_LOADED.contextualize())
    }

    override fun onShareVideo(videoFeedTrackable: VideoFeedTrackable) {
        val builder = VideoFeedTrackingEvent.SHARED_VIDEO_URL.contextualize()
        // This must run before track, because it fills in the builder that track then sends.
        videoFeedTrackable.trackingArgs(builder)
        track(builder)
    }

    override fun onVideoImpression(videoFeedTrackable: VideoFeedTrackable) {
        val builder = VideoFeedTrackingEvent.VIDEO_IMPRESSION_IN_FEED.contextualize()
        videoFeedTrackable.trackingArgs(builder)
        track(builder)
    }

    override fun onViewedVideo(videoFeedTrackable: VideoFeedTrackable) {
        val builder = VideoFeedTrackingEvent.VIEWED_VIDEO_IN_FEED.contextualize()
        videoFeedTrackable.trackingArgs(builder)
        track(builder)
    }
}
