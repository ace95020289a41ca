package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.usermerchandise.ScreenHeaders
import com.eldevan.air.protection.offers.models.usermerchandise.TripDetails
import com.eldevan.tracking.event.Trackable

/**
 * Data required to render the trip selection screen.
 */
data class TripSelectionData(
    val headers: ScreenHeaders,
    val trips: List<TripDetails>,
    val trackingProperties: Trackable
)
