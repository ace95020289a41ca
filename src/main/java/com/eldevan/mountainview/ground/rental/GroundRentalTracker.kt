/*
 * Callbacks for the car advertisement screen: one when it is viewed, one when an ad is chosen.
 */
package com.eldevan.mountainview.ground.rental

import com.eldevan.tracking.event.Trackable

interface GroundRentalTracker {
    fun onViewedCarAdvertisementScreen()
    fun onChosenCarAdvertisement(trackingProperties: Trackable?)
}
