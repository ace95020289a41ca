/*
 * Adds the feed video's id and its position in the feed to a tracking event's properties.
 */
package com.eldevan.growth.ads.ui.videofeed.tracking

import com.eldevan.growth.ads.core.videofeed.model.VideoData
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class VideoFeedTrackable(val videoData: VideoData, val videoIndex: Int) : Trackable {
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        props.put("video_id", videoData.videoId)
        props.put("video_index", videoIndex)
        // Returns the same wrapper it filled, so callers can use either one.
        return props
    }
}
