package com.eldevan.growth.ads.ui.videofeed.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

/**
 * Video feed events; the constant's name is the event name as sent.
 */
enum class VideoFeedTrackingEvent : MixpanelEvent {
    VIDEO_FEED_LOADED,
    SHARED_VIDEO_URL,
    VIDEO_IMPRESSION_IN_FEED,
    VIEWED_VIDEO_IN_FEED,
    ;

    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)
}
