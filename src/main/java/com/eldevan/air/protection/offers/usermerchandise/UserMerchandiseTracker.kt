package com.eldevan.air.protection.offers.usermerchandise

import com.eldevan.air.protection.offers.PostBookingOfferState
import com.eldevan.tracking.event.Trackable

interface UserMerchandiseTracker {
    /**
     * Takes the whole state so that NoOffer can be tracked as well.
     */
    fun trackTileDisplayStatus(state: PostBookingOfferState)
    fun trackTileTapped(trackable: Trackable)
}
