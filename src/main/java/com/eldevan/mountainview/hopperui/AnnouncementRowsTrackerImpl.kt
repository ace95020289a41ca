/*
 * Records announcement row taps as a Mixpanel event tagged with the screen name set at
 * construction and the row id; every other Tracker call goes to the wrapped tracker.
 */
package com.eldevan.mountainview.hopperui

import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

class AnnouncementRowsTrackerImpl(
    tracker: Tracker,
    private val screenName: String,
) : AnnouncementRowsTracker, Tracker by tracker {
    override fun trackAnnouncementRowTapped(id: String) {
        val event = AirMixpanelEvent.TAPPED_ANNOUNCEMENT_ROW.contextualize() as ContextualEventShell
        event.put("screen", screenName)
        event.put("announcement_row_name", id)
        // Both properties must be put before this call sends the event.
        event.track()
    }
}
