/*
 * Sends the two takeover analytics events and tags each one with the flightConfirmation screen.
 * The class delegates to the injected tracker, so Tracker calls are made on that tracker. Each
 * event is built, gets the optional trackable appended, and is sent in a single chain.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.tracking

import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.Trackable

internal class PostBookingTakeoverTrackerImpl(
    tracker: Tracker
) : PostBookingTakeoverTracker, Tracker by tracker {

    override fun viewedTakeover(trackingArgs: Trackable?) {
        LodgingTrackingEvent.VIEWED_CMS_COMPONENT.contextualize()
            .put("screen", ORB_FLIGHT_CONFIRMATION)
            .appendTrackingArgs(trackingArgs)
            .track()
    }

    /**
     * Enum values are recorded by name, so renaming a constant changes the value sent.
     */
    override fun takeoverAction(buttonChoice: ButtonChoice, status: TakeoverStatus, trackingArgs: Trackable?) {
        LodgingTrackingEvent.CHOSE_TAKEOVER_COMPONENT.contextualize()
            .put("screen", ORB_FLIGHT_CONFIRMATION)
            .put("buttonChoice", buttonChoice.name)
            .put("takeover_status", status.name)
            .appendTrackingArgs(trackingArgs)
            .track()
    }

    companion object {
        private const val ORB_FLIGHT_CONFIRMATION: String = "flightConfirmation"
    }
}
