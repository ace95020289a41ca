/*
 * Turns the no-room-match screen's two user actions into tracking events. Each one contextualizes
 * a lodging event, merges the passed tracking properties into it, and sends it through the
 * delegated tracker.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import com.google.gson.JsonElement
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.Tracker

class NoRoomMatchTrackerImpl(tracker: Tracker) : NoRoomMatchFragment.NoRoomMatchTracker,
    Tracker by tracker {

    override fun onContinueBooking(trackingProperties: JsonElement?) {
        LodgingTrackingEvent.HOTEL_PRICE_FREEZE_CONTINUE_WITH_ROOM.contextualize().apply { putAll(trackingProperties) }.track()
    }

    override fun onStartTakeover(trackingProperties: JsonElement?) {
        LodgingTrackingEvent.HOTEL_VIEWED_PRICE_FREEZE_BEST_AVAILABLE.contextualize().apply { putAll(trackingProperties) }.track()
    }

}
