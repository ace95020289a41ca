/*
 * Records banner views, taps and dismissals. Each method builds its own Mixpanel event, tags it
 * with the screen name fixed at construction and the banner id, then sends it. Other Tracker calls
 * go to the wrapped tracker.
 */
package com.eldevan.mountainview.hopperui

import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

class BannersTrackerImpl(
    tracker: Tracker,
    private val screenName: String,
) : BannersTracker, Tracker by tracker {

    /**
     * The three methods differ only in the event constant they use; all of them report the id
     * under banner_name.
     */
    override fun trackBannerViewed(bannerId: String) {
        val event = AirMixpanelEvent.VIEWED_BANNER.contextualize() as ContextualEventShell
        event.put("screen", screenName)
        event.put("banner_name", bannerId)
        event.track()
    }

    override fun trackBannerTapped(bannerId: String) {
        val event = AirMixpanelEvent.TAPPED_BANNER.contextualize() as ContextualEventShell
        event.put("screen", screenName)
        event.put("banner_name", bannerId)
        event.track()
    }

    override fun trackBannerDismissed(bannerId: String) {
        val event = AirMixpanelEvent.DISMISSED_BANNER.contextualize() as ContextualEventShell
        event.put("screen", screenName)
        event.put("banner_name", bannerId)
        event.track()
    }
}
