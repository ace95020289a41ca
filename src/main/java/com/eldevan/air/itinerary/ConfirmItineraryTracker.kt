/*
 * Tracking hooks for this screen, adding itinerary and price-freeze events to VIP support
 * tracking.
 */
package com.eldevan.air.itinerary

import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.tracking.event.Trackable

interface ConfirmItineraryTracker : VipSupportTracker {

    fun onViewFullItinerary()
    fun onConfirmFullItinerary(isFlexible: Boolean)

    fun onViewPriceFreezeOffer(offer: Trackable?)
}
