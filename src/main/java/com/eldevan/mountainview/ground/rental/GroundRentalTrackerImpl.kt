/*
 * Reports the car advertisement screen events to Mixpanel, contextualizing each one before it is
 * tracked. Only the chosen-ad event also carries the offer's tracking arguments.
 */
package com.eldevan.mountainview.ground.rental

import com.eldevan.ground.tracking.GroundTrackingEvent
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable

class GroundRentalTrackerImpl(
    val mixpanelTracker: MixpanelTracker,
    itinerary: Itinerary
) : GroundRentalTracker {

    override fun onViewedCarAdvertisementScreen() {
        mixpanelTracker.track(GroundTrackingEvent.VIEWED_CAR_ADVERTISEMENT_SCREEN.contextualize())
    }

    override fun onChosenCarAdvertisement(trackingProperties: Trackable?) {
        // A null trackingProperties is passed straight through to appendTrackingArgs.
        mixpanelTracker.track(GroundTrackingEvent.CHOSEN_CAR_ADVERTISEMENT.contextualize().appendTrackingArgs(trackingProperties))
    }
}
