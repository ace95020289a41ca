package com.eldevan.mountainview.ground.rental

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.tracking.MixpanelTracker

/**
 * mixpanelTracker is a public property. itinerary is only a constructor parameter and is not
 * stored.
 */
class GroundRentalTrackerImpl(
    val mixpanelTracker: MixpanelTracker,
    itinerary: Itinerary
) : GroundRentalTracker
