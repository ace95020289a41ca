/*
 * Implements the video feed coordinator by passing open-feed and open-hotel requests straight to
 * the injected navigator. On close it first tears down the named Koin scope, then lets the
 * navigator leave the feed.
 */
package com.eldevan.mountainview.growth.videofeed

import com.eldevan.growth.ads.ui.videofeed.VideoFeedCoordinator
import com.eldevan.growth.ads.ui.videofeed.VideoFeedNavigator
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import org.koin.core.context.GlobalContext

class VideoFeedCoordinatorImpl(
    val navigator: VideoFeedNavigator,
) : VideoFeedCoordinator {
    override fun openVideoFeed(push: Boolean, muted: Boolean, loop: Boolean) {
        navigator.openVideoFeed(push, muted, loop)
    }

    override fun onClose(
        scopeName: String?,
        resultOK: Boolean,
    ) {
        // A null scope name skips teardown, and a name with no open scope is ignored because
        // getScopeOrNull returns null.
        scopeName?.let {
            GlobalContext.get().koin.getScopeOrNull(scopeName)?.close()
        }
        // When resultOK is false the scope is still closed, but no navigation happens.
        if (resultOK) {
            navigator.onClose()
        }
    }

    override fun openHotel(
        lodgingId: String,
        travelDates: TravelDates,
    ) {
        navigator.openHotel(lodgingId, travelDates)
    }
}
